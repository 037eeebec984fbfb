/*
 * Builds the show-alert step as a no-argument function, capturing the animation flag, status and
 * overlay refs plus the style callback and instance, and forwarding all five to the static
 * handler.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupShowAlertClosure1x1(
        private val actioning: Ref<Boolean>,
        private val status: Ref<String>,
        private val showOverflay: Ref<Boolean>,
        private val setStyleAni: KFunction<Unit>,
        private val instance: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXActionMenuXActionMenu.setupLambda33GenShowAlertFn(actioning, status, showOverflay, setStyleAni, instance);
    }
}
