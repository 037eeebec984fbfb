/*
 * A UniInputFocusEvent handler that holds a Ref of Boolean and the component instance, and passes
 * both plus the event to gen_onFocus_fn on each call.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXInputXInputCompanionSetupOnFocusClosure1x1(private val isFocus: Ref<Boolean>, private val instance: ComponentInternalInstance) : (UniInputFocusEvent) -> Unit {
    override fun invoke(p0: UniInputFocusEvent) {
        GenUniModulesTmxUiComponentsXInputXInput.gen_onFocus_fn(this.isFocus, this.instance, p0)
    }
}
