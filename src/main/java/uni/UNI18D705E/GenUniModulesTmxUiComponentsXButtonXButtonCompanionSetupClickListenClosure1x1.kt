/*
 * Holds the state a button click handler needs and forwards it, together with each incoming
 * pointer event, to setupLambda28GenClickListenFn on GenUniModulesTmxUiComponentsXButtonXButton.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

/**
 * The refs themselves are stored and passed on, not their current values, and they stay fixed for
 * this object's lifetime.
 */
internal class GenUniModulesTmxUiComponentsXButtonXButtonCompanionSetupClickListenClosure1x1 (
    private val disabled: ComputedRef<Boolean>,
    private val loading: ComputedRef<Boolean>,
    private val props: GenUniModulesTmxUiComponentsXButtonXButton,
    private val formSubmit: KFunction<Unit>,
    private val ins: ComponentInternalInstance
): Function1<UniPointerEvent, Unit> {
    override fun invoke(event: UniPointerEvent): Unit {
        return GenUniModulesTmxUiComponentsXButtonXButton.setupLambda28GenClickListenFn(disabled, loading, props, formSubmit, ins, event)
    }
}
