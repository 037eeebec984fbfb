/*
 * Wraps the clear action as a no-argument Unit function that passes the captured nowValue Ref and
 * component instance to setupLambda46GenClearHandlerFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupClearHandlerClosure1x1(private val nowValue: Ref<String>, private val ins: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        return GenUniModulesTwUiComponentsTwInputTwInput.setupLambda46GenClearHandlerFn(nowValue = nowValue, ins = ins)
    }
}
