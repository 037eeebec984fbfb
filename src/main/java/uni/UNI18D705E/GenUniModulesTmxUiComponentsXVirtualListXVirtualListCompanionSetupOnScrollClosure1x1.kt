/*
 * Adapts scroll events to setupLambda42GenOnScrollFn. It passes each event together with the
 * pendingScrollDetail holder, the scheduleScrollComputation reference and the component instance.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollEventDetail
import io.dcloud.uniapp.vue.ComponentInternalInstance
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupOnScrollClosure1x1(private val pendingScrollDetail: AtomicReference<UniScrollEventDetail?>, private val scheduleScrollComputation: KFunction<Unit>, private val instance: ComponentInternalInstance): Function1<UniScrollEvent, Unit> {
    override fun invoke(event: UniScrollEvent): Unit {
        // This class keeps no state of its own, so every event reaches the callee alongside the
        // same three captured objects.
        return GenUniModulesTmxUiComponentsXVirtualListXVirtualList.setupLambda42GenOnScrollFn(pendingScrollDetail, scheduleScrollComputation, instance, event);
    }
}
