/*
 * Binds five captured values into a UniTextareaBlurEvent handler and forwards them, with the
 * event, to gen_onAreaBlur_fn on each call.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTextareaBlurEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXInputXInputCompanionSetupOnAreaBlurClosure1x1(private val getTrimAfterValue: KFunction<String>, private val nowValue: Ref<String>, private val isFocus: Ref<Boolean>, private val valid: KFunction<Unit>, private val instance: ComponentInternalInstance) : (UniTextareaBlurEvent) -> Unit {
    override fun invoke(p0: UniTextareaBlurEvent) {
        // Arguments keep the constructor's order with the event appended last, so this list must
        // match the target's parameter order.
        GenUniModulesTmxUiComponentsXInputXInput.gen_onAreaBlur_fn(this.getTrimAfterValue, this.nowValue, this.isFocus, this.valid, this.instance, p0)
    }
}
