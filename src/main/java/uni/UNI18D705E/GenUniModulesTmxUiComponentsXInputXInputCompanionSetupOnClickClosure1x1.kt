/*
 * A no-argument callback that carries only the component instance and passes it to gen_onClick_fn
 * when invoked.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class GenUniModulesTmxUiComponentsXInputXInputCompanionSetupOnClickClosure1x1(private val instance: ComponentInternalInstance) : () -> Unit {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXInputXInput.gen_onClick_fn(this.instance)
    }
}
