/*
 * Adapts keyboard-height-change events from the input to setupLambda46GenOnkeyboardheightchangeFn.
 * Each UniInputKeyboardHeightChangeEvent is passed with the captured component instance, and no
 * Ref is kept.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupOnkeyboardheightchangeClosure1x1(private val ins: ComponentInternalInstance): Function1<UniInputKeyboardHeightChangeEvent, Unit> {
    override fun invoke(e: UniInputKeyboardHeightChangeEvent) {
        return GenUniModulesTwUiComponentsTwInputTwInput.setupLambda46GenOnkeyboardheightchangeFn(ins = ins, e = e)
    }
}
