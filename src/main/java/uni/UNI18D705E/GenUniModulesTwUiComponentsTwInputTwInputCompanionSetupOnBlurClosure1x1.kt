/*
 * Handles input blur events. Each UniInputBlurEvent is passed to setupLambda46GenOnBlurFn along
 * with the captured trim reference, the nowValue and isFocus Refs, the valid reference and the
 * component instance.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupOnBlurClosure1x1(val getTrimAfterValue: KFunction<String>, private val nowValue: Ref<String>, private val isFocus: Ref<Boolean>, private val valid: KFunction<Unit>, private val ins: ComponentInternalInstance): Function1<UniInputBlurEvent, Unit> {
    override fun invoke(e: UniInputBlurEvent) {
        // Arguments are passed by name, so their order here can differ from the constructor's
        // order without effect.
        return GenUniModulesTwUiComponentsTwInputTwInput.setupLambda46GenOnBlurFn(`$getTrimAfterValue` = getTrimAfterValue, nowValue = nowValue, isFocus = isFocus, `$valid` = valid, ins = ins, e = e)
    }
}
