/*
 * Wraps the click action as a no-argument Unit function that calls setupLambda46GenOnClickFn with
 * only the captured component instance.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupOnClickClosure1x1(private val ins: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        return GenUniModulesTwUiComponentsTwInputTwInput.setupLambda46GenOnClickFn(ins = ins)
    }
}
