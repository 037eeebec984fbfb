/*
 * A UniTextareaLineChangeEvent handler that keeps only the component instance and forwards it with
 * each event to gen_onLinechange_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTextareaLineChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class GenUniModulesTmxUiComponentsXInputXInputCompanionSetupOnLinechangeClosure1x1(private val instance: ComponentInternalInstance) : (UniTextareaLineChangeEvent) -> Unit {
    override fun invoke(p0: UniTextareaLineChangeEvent) {
        GenUniModulesTmxUiComponentsXInputXInput.gen_onLinechange_fn(this.instance, p0)
    }
}
