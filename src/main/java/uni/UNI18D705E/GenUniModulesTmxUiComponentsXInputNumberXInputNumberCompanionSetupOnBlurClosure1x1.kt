/*
 * Routes blur events to the static blur routine with everything it needs: the three value helpers,
 * the nowValue and isFocus refs, the valid callback, props and the instance. The Ref objects are
 * held themselves, not their values. So the routine reads and updates the current state when the
 * blur happens, not the state from when this closure was built.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniInputBlurEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupOnBlurClosure1x1(
    private val getTrimAfterValue: KFunction<String>,
    private val getDien: KFunction<String>,
    private val clampValue: KFunction<Number>,
    private val nowValue: Ref<String>,
    private val isFocus: Ref<Boolean>,
    private val valid: KFunction<Unit>,
    private val props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber,
    private val instance: ComponentInternalInstance
)
: Function1<UniInputBlurEvent, Unit> {
    override fun invoke(e: UniInputBlurEvent): Unit {
        GenUniModulesTmxUiComponentsXInputNumberXInputNumber.setupLambda47GenOnBlurFn(getTrimAfterValue, getDien, clampValue, nowValue, isFocus, valid, props, instance, e)
    }
}
