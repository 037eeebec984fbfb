/*
 * Turns gen_inputHndler_fn into a handler for one UniInputEvent, supplying the captured Ref,
 * KFunction and instance ahead of the event.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXInputXInputCompanionSetupInputHndlerClosure1x1(private val nowValue: Ref<String>, private val getTrimAfterValue: KFunction<String>, private val instance: ComponentInternalInstance) : (UniInputEvent) -> Unit {
    override fun invoke(p0: UniInputEvent) {
        // The Ref object itself is passed, so its value is read when the event arrives, not when
        // this object was built.
        GenUniModulesTmxUiComponentsXInputXInput.gen_inputHndler_fn(this.nowValue, this.getTrimAfterValue, this.instance, p0)
    }
}
