/*
 * Turns overlay click handling into a one-argument event function; the component props, cancel
 * callback and instance are fixed at construction and passed along with each event.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupOnClickOverflowyClosure1x1(
        private val props: GenUniModulesTmxUiComponentsXActionMenuXActionMenu,
        private val onCancel: KFunction<Unit>,
        private val instance: ComponentInternalInstance): Function1<UniEvent, Unit> {
    override fun invoke(event: UniEvent) {
        GenUniModulesTmxUiComponentsXActionMenuXActionMenu.setupLambda33GenOnClickOverflowyFn(props, onCancel, instance, event);
    }
}
