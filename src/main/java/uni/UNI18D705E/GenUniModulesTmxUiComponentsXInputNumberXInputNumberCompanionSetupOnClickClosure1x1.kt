/*
 * Wraps the click action as a no-argument callback. It passes only the component instance to the
 * static click routine and takes no event argument.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupOnClickClosure1x1(
    private val instance: ComponentInternalInstance
)
: Function0<Unit> {
    override fun invoke(): Unit {
        GenUniModulesTmxUiComponentsXInputNumberXInputNumber.setupLambda47GenOnClickFn(instance)
    }
}
