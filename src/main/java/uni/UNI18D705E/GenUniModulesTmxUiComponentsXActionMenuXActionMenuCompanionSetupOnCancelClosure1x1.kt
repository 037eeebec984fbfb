/*
 * Binds the close callback and component instance into a no-argument cancel function that forwards
 * both to the static handler on each call.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupOnCancelClosure1x1(
        private val closeAlert: KFunction<Unit>,
        private val instance: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXActionMenuXActionMenu.setupLambda33GenOnCancelFn(closeAlert, instance);
    }
}
