/*
 * Passes focus events to the static focus routine together with the isFocus ref and the instance.
 * The ref is stored itself, so the routine works on its current value.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupOnFocusClosure1x1(
    private val isFocus: Ref<Boolean>,
    private val instance: ComponentInternalInstance
)
: Function1<UniInputFocusEvent, Unit> {
    override fun invoke(e: UniInputFocusEvent): Unit {
        GenUniModulesTmxUiComponentsXInputNumberXInputNumber.setupLambda47GenOnFocusFn(isFocus, instance, e)
    }
}
