/*
 * Wraps a captured Ref of String and a component instance as a no-argument callback that passes
 * both to gen_clearHandler_fn when invoked.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXInputXInputCompanionSetupClearHandlerClosure1x1(private val nowValue: Ref<String>, private val instance: ComponentInternalInstance) : () -> Unit {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXInputXInput.gen_clearHandler_fn(this.nowValue, this.instance)
    }
}
