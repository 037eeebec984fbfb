/*
 * Routes input events to the component's static input handler. The three helpers are held as
 * KFunction references typed only by their return type, and each event passes them to the handler
 * with props and instance.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupInputHndlerClosure1x1(
    private val getTrimAfterValue: KFunction<String>,
    private val getDien: KFunction<String>,
    private val clampValue: KFunction<Number>,
    private val props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber,
    private val instance: ComponentInternalInstance
)
: Function1<UniInputEvent, Unit> {
    /**
     * The arguments go in the routine's parameter order: the three helpers, then props and
     * instance, with the event last.
     */
    override fun invoke(e: UniInputEvent): Unit {
        GenUniModulesTmxUiComponentsXInputNumberXInputNumber.setupLambda47GenInputHndlerFn(getTrimAfterValue, getDien, clampValue, props, instance, e)
    }
}
