/*
 * Handles textarea blur events. Each UniTextareaBlurEvent is passed to
 * setupLambda46GenOnAreaBlurFn along with the captured trim reference, the nowValue and isFocus
 * Refs, the valid reference and the component instance.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTextareaBlurEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Unlike the other captured values, getTrimAfterValue is a public property, so other code can read
 * it.
 */
internal class GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupOnAreaBlurClosure1x1(val getTrimAfterValue: KFunction<String>, private val nowValue: Ref<String>, private val isFocus: Ref<Boolean>, private val valid: KFunction<Unit>, private val ins: ComponentInternalInstance): Function1<UniTextareaBlurEvent, Unit> {
    override fun invoke(e: UniTextareaBlurEvent) {
        return GenUniModulesTwUiComponentsTwInputTwInput.setupLambda46GenOnAreaBlurFn(`$getTrimAfterValue` = getTrimAfterValue, nowValue = nowValue, isFocus = isFocus, `$valid` = valid, ins = ins, e = e)
    }
}
