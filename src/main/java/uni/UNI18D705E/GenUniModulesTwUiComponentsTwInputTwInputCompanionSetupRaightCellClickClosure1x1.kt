/*
 * Wraps the right-cell click as a no-argument Unit function that passes the captured nowValue Ref
 * and component instance to setupLambda46GenRaightCellClickFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupRaightCellClickClosure1x1(private val nowValue: Ref<String>, private val ins: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        return GenUniModulesTwUiComponentsTwInputTwInput.setupLambda46GenRaightCellClickFn(nowValue = nowValue, ins = ins)
    }
}
