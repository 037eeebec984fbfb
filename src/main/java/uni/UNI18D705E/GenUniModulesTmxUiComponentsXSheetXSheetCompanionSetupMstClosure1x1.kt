/*
 * Binds an XSheet to its isHover Ref so that each no-argument invoke passes them to
 * setup_lambda_17_gen_mst_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref

class GenUniModulesTmxUiComponentsXSheetXSheetCompanionSetupMstClosure1x1 (val sheet: GenUniModulesTmxUiComponentsXSheetXSheet, val isHover: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXSheetXSheet.setup_lambda_17_gen_mst_fn(sheet, isHover);
    }
}
