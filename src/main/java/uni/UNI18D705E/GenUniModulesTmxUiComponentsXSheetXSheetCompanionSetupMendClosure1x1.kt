/*
 * Captures an XSheet and its isHover Ref so that each no-argument call forwards both to
 * setup_lambda_17_gen_mend_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref

class GenUniModulesTmxUiComponentsXSheetXSheetCompanionSetupMendClosure1x1 (val sheet: GenUniModulesTmxUiComponentsXSheetXSheet, val isHover: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXSheetXSheet.setup_lambda_17_gen_mend_fn(sheet, isHover);
    }
}
