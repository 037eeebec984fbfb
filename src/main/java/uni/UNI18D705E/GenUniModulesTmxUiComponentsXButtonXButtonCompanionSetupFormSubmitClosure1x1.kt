/*
 * Captures the findParent function and the component proxy, and on each no-argument call passes
 * both to setupLambda28GenFormSubmitFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.VueComponent
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXButtonXButtonCompanionSetupFormSubmitClosure1x1 (
    private val findParent: KFunction<VueComponent>,
    private val proxy: VueComponent
): Function0<Unit> {
    override fun invoke(): Unit {
        return GenUniModulesTmxUiComponentsXButtonXButton.setupLambda28GenFormSubmitFn(findParent, proxy)
    }
}
