/*
 * Acts as a UniRefresherEvent handler that passes refresherTriggered and refresState, in that
 * order, plus the event to gen_refresherrestore_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.Ref

class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupRefresherrestoreClosure1x1 (val refresherTriggered: Ref<Boolean>, val refresState: Ref<Number>): Function1<UniRefresherEvent, Unit> {
    override fun invoke(p0: UniRefresherEvent) {
        // The flag comes before the state Ref here, which is the reverse of the constructor order
        // used by the scroll-to-upper handler.
        GenUniModulesTmxUiComponentsXVirtualListXVirtualList.gen_refresherrestore_fn(this.refresherTriggered, this.refresState, p0)
    }
}
