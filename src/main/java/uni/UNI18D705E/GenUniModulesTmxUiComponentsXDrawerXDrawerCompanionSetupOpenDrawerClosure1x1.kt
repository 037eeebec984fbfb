/*
 * Wraps a captured showAlert function reference in a no-argument callback that passes it on to the
 * drawer's open-drawer setup function.
 */
package uni.UNI18D705E

import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupOpenDrawerClosure1x1: Function0<Unit> {
    private val showAlert: KFunction<Unit>
    constructor(showAlert: KFunction<Unit>) {
        this.showAlert = showAlert;
    }
    override fun invoke() {
        return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenOpenDrawerFn(showAlert);
    }
}
