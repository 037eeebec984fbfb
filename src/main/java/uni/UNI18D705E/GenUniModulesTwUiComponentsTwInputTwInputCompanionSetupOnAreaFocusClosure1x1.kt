/*
 * Handles textarea focus events by passing each UniTextareaFocusEvent, with the captured isFocus
 * Ref and component instance, to setupLambda46GenOnAreaFocusFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTextareaFocusEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupOnAreaFocusClosure1x1(private val isFocus: Ref<Boolean>, private val ins: ComponentInternalInstance): Function1<UniTextareaFocusEvent, Unit> {
    override fun invoke(e: UniTextareaFocusEvent) {
        // The event object is passed on unchanged.
        return GenUniModulesTwUiComponentsTwInputTwInput.setupLambda46GenOnAreaFocusFn(isFocus = isFocus, ins = ins, e = e)
    }
}
