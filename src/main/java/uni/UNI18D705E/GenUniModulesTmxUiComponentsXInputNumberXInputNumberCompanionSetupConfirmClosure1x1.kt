/*
 * Binds nowValue, props and instance into a no-argument callback for confirm. It stores the Ref
 * itself, not its value, so the routine sees what the ref holds when the callback runs.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupConfirmClosure1x1(
    private val nowValue: Ref<String>,
    private val props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber,
    private val instance: ComponentInternalInstance
)
: Function0<Unit> {
    override fun invoke(): Unit {
        GenUniModulesTmxUiComponentsXInputNumberXInputNumber.setupLambda47GenConfirmFn(nowValue, props, instance)
    }
}
