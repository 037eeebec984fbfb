/*
 * Routes input events to setupLambda46GenInputHndlerFn. Each UniInputEvent goes along with the
 * captured nowValue Ref, getTrimAfterValue reference and component instance.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupInputHndlerClosure1x1(private val nowValue: Ref<String>, val getTrimAfterValue: KFunction<String>, private val ins: ComponentInternalInstance): Function1<UniInputEvent, Unit> {
    /**
     * Because the Ref itself is kept rather than its text, each event works with the value the Ref
     * holds when the event arrives.
     */
    override fun invoke(e: UniInputEvent) {
        return GenUniModulesTwUiComponentsTwInputTwInput.setupLambda46GenInputHndlerFn(nowValue = nowValue, `$getTrimAfterValue` = getTrimAfterValue, ins = ins, e = e)
    }
}
