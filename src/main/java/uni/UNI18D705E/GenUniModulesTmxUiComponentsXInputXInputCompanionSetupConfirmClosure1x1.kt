/*
 * Bundles a KFunction returning String, a Ref of String and a component instance into a
 * no-argument callback; each call passes all three, in that order, to gen_confirm_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXInputXInputCompanionSetupConfirmClosure1x1(private val getTrimAfterValue: KFunction<String>, private val nowValue: Ref<String>, private val instance: ComponentInternalInstance) : () -> Unit {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXInputXInput.gen_confirm_fn(this.getTrimAfterValue, this.nowValue, this.instance)
    }
}
