/*
 * Keeps an XSheet and a ComponentInternalInstance; invoking this no-argument function passes both,
 * sheet first, to the static setup_lambda_17_gen_onclick_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance

class GenUniModulesTmxUiComponentsXSheetXSheetCompanionSetupOnclickClosure1x1 (val sheet: GenUniModulesTmxUiComponentsXSheetXSheet, val instance: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXSheetXSheet.setup_lambda_17_gen_onclick_fn(sheet, instance);
    }
}
