/*
 * Wraps the right-cell click as a no-argument callback. Invoke passes the nowValue ref, props and
 * instance to the static RaightCellClick routine, so the ref's current value is used at click
 * time.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupRaightCellClickClosure1x1(
    private val nowValue: Ref<String>,
    private val props: GenUniModulesTmxUiComponentsXInputNumberXInputNumber,
    private val instance: ComponentInternalInstance
)
: Function0<Unit> {
    override fun invoke(): Unit {
        GenUniModulesTmxUiComponentsXInputNumberXInputNumber.setupLambda47GenRaightCellClickFn(nowValue, props, instance)
    }
}
