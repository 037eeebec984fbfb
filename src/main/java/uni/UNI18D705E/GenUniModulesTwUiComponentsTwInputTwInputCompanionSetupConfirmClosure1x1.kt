/*
 * Wraps the confirm action as a no-argument Unit function. Each call passes the captured
 * getTrimAfterValue reference, nowValue Ref and component instance to setupLambda46GenConfirmFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupConfirmClosure1x1(val getTrimAfterValue: KFunction<String>, private val nowValue: Ref<String>, private val ins: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        return GenUniModulesTwUiComponentsTwInputTwInput.setupLambda46GenConfirmFn(`$getTrimAfterValue` = getTrimAfterValue, nowValue = nowValue, ins = ins)
    }
}
