/*
 * Lets the clear handler run as a no-argument callback: invoke passes the nowValue ref and the
 * component instance to the static routine and returns nothing.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupClearHandlerClosure1x1(
    private val nowValue: Ref<String>,
    private val instance: ComponentInternalInstance
)
: Function0<Unit> {
    override fun invoke(): Unit {
        GenUniModulesTmxUiComponentsXInputNumberXInputNumber.setupLambda47GenClearHandlerFn(nowValue, instance)
    }
}
