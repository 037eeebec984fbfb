/*
 * Holds an XSheet and its isHover Ref; invoking it with no arguments hands both to the static
 * setup_lambda_17_gen_mendcel_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref

class GenUniModulesTmxUiComponentsXSheetXSheetCompanionSetupMendcelClosure1x1 (val sheet: GenUniModulesTmxUiComponentsXSheetXSheet, val isHover: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXSheetXSheet.setup_lambda_17_gen_mendcel_fn(sheet, isHover);
    }
}
