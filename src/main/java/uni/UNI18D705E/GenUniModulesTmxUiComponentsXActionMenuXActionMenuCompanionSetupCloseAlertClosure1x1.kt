/*
 * Wraps the close-alert step as a no-argument function that hands its captured refs, style
 * callback and component instance to a static handler on the action menu.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupCloseAlertClosure1x1(
        private val actioning: Ref<Boolean>,
        private val status: Ref<String>,
        private val setStyleAni: KFunction<Unit>,
        private val instance: ComponentInternalInstance): Function0<Unit> {
    /**
     * Each call forwards the same captured objects, so the handler sees their state at that
     * moment.
     */
    override fun invoke() {
        GenUniModulesTmxUiComponentsXActionMenuXActionMenu.setupLambda33GenCloseAlertFn(actioning, status, setStyleAni, instance);
    }
}
