/*
 * No-argument touch-start handler that keeps the disabled and loading refs, the customStyles
 * function and the isHover ref, and hands all four to setupLambda28GenTouchStartFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXButtonXButtonCompanionSetupTouchStartClosure1x1 (
    private val disabled: ComputedRef<Boolean>,
    private val loading: ComputedRef<Boolean>,
    private val customStyles: KFunction<Unit>,
    private val isHover: Ref<Boolean>
): Function0<Unit> {
    override fun invoke(): Unit {
        return GenUniModulesTmxUiComponentsXButtonXButton.setupLambda28GenTouchStartFn(disabled, loading, customStyles, isHover)
    }
}
