/*
 * A no-argument callback that captures a Ref of String and the component instance and forwards
 * both to gen_raightCellClick_fn on every invocation.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXInputXInputCompanionSetupRaightCellClickClosure1x1(private val nowValue: Ref<String>, private val instance: ComponentInternalInstance) : () -> Unit {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXInputXInput.gen_raightCellClick_fn(this.nowValue, this.instance)
    }
}
