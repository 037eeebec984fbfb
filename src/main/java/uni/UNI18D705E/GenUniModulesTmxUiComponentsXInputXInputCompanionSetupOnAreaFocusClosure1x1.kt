/*
 * Wraps a Ref of Boolean and a component instance as a UniTextareaFocusEvent handler that hands
 * both, followed by the event, to gen_onAreaFocus_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTextareaFocusEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXInputXInputCompanionSetupOnAreaFocusClosure1x1(private val isFocus: Ref<Boolean>, private val instance: ComponentInternalInstance) : (UniTextareaFocusEvent) -> Unit {
    override fun invoke(p0: UniTextareaFocusEvent) {
        GenUniModulesTmxUiComponentsXInputXInput.gen_onAreaFocus_fn(this.isFocus, this.instance, p0)
    }
}
