/*
 * Handles input focus events by passing each UniInputFocusEvent, with the captured isFocus Ref and
 * component instance, to setupLambda46GenOnFocusFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupOnFocusClosure1x1(private val isFocus: Ref<Boolean>, private val ins: ComponentInternalInstance): Function1<UniInputFocusEvent, Unit> {
    override fun invoke(e: UniInputFocusEvent) {
        // The event is forwarded as received.
        return GenUniModulesTwUiComponentsTwInputTwInput.setupLambda46GenOnFocusFn(isFocus = isFocus, ins = ins, e = e)
    }
}
