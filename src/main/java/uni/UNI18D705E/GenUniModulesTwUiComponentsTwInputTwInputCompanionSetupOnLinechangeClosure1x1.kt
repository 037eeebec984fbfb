/*
 * Adapts textarea line-change events to setupLambda46GenOnLinechangeFn. Each
 * UniTextareaLineChangeEvent is passed with the captured component instance, and no Ref state is
 * held.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTextareaLineChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupOnLinechangeClosure1x1(private val ins: ComponentInternalInstance): Function1<UniTextareaLineChangeEvent, Unit> {
    override fun invoke(e: UniTextareaLineChangeEvent) {
        return GenUniModulesTwUiComponentsTwInputTwInput.setupLambda46GenOnLinechangeFn(ins = ins, e = e)
    }
}
