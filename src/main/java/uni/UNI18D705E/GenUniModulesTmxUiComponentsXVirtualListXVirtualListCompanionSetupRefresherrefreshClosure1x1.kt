/*
 * Acts as a UniRefresherEvent handler that forwards refresState, refresherTriggered and the onpull
 * function reference to gen_refresherrefresh_fn on each event.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupRefresherrefreshClosure1x1 (val refresState: Ref<Number>, val refresherTriggered: Ref<Boolean>, val onpull: KFunction<Unit>): Function1<UniRefresherEvent, Unit> {
    override fun invoke(p0: UniRefresherEvent) {
        // The event goes last, after the captured values, so it matches that function's parameter
        // order.
        GenUniModulesTmxUiComponentsXVirtualListXVirtualList.gen_refresherrefresh_fn(this.refresState, this.refresherTriggered, this.onpull, p0)
    }
}
