/*
 * Captures the refs for animation flag, status, overlay visibility, event type and clicked index,
 * and forwards them with the instance to the end handler on every no-argument call.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupOnEndClosure1x1(
        private val actioning: Ref<Boolean>,
        private val status: Ref<String>,
        private val showOverflay: Ref<Boolean>,
        private val clienEventType: Ref<String>,
        private val nowClickIndex: Ref<Number>,
        private val instance: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXActionMenuXActionMenu.setupLambda33GenOnEndFn(actioning, status, showOverflay, clienEventType, nowClickIndex, instance);
    }
}
