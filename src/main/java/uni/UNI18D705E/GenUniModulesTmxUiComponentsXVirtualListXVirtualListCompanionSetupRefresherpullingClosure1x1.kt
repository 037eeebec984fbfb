/*
 * Acts as a UniRefresherEvent callback that hands each event, together with the refreshHeight and
 * refresState Refs captured at construction, to gen_refresherpulling_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.Ref

class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupRefresherpullingClosure1x1 (val refreshHeight: Ref<Number>, val refresState: Ref<Number>): Function1<UniRefresherEvent, Unit> {
    override fun invoke(p0: UniRefresherEvent) {
        GenUniModulesTmxUiComponentsXVirtualListXVirtualList.gen_refresherpulling_fn(this.refreshHeight, this.refresState, p0)
    }
}
