/*
 * Exposes drawer opening as a no-argument function that passes the captured show callback to the
 * static handler.
 */
package uni.UNI18D705E

import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupOpenDrawerClosure1x1(
        private val showAlert: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXActionMenuXActionMenu.setupLambda33GenOpenDrawerFn(showAlert);
    }
}
