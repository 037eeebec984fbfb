/*
 * Has the same shape as the textarea blur wrapper, but is typed for UniInputBlurEvent and forwards
 * its five captured values and the event to gen_onBlur_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXInputXInputCompanionSetupOnBlurClosure1x1(private val getTrimAfterValue: KFunction<String>, private val nowValue: Ref<String>, private val isFocus: Ref<Boolean>, private val valid: KFunction<Unit>, private val instance: ComponentInternalInstance) : (UniInputBlurEvent) -> Unit {
    override fun invoke(p0: UniInputBlurEvent) {
        // valid is held as a KFunction reference and passed on here without this wrapper calling
        // it.
        GenUniModulesTmxUiComponentsXInputXInput.gen_onBlur_fn(this.getTrimAfterValue, this.nowValue, this.isFocus, this.valid, this.instance, p0)
    }
}
