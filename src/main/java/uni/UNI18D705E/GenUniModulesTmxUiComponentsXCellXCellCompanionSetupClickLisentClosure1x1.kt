/*
 * No-argument click handler for the cell component that captures its props, the disabled computed
 * ref and the component instance, and forwards them to setupLambda24GenClickLisentFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef

internal class GenUniModulesTmxUiComponentsXCellXCellCompanionSetupClickLisentClosure1x1 (
    private val props: GenUniModulesTmxUiComponentsXCellXCell,
    private val disabled: ComputedRef<Boolean>,
    private val ins: ComponentInternalInstance
): Function0<Unit> {
    override fun invoke(): Unit {
        return GenUniModulesTmxUiComponentsXCellXCell.setupLambda24GenClickLisentFn(props, disabled, ins)
    }
}
