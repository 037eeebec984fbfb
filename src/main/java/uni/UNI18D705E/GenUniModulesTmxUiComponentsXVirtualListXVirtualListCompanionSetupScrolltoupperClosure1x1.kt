/*
 * Acts as a UniScrollToUpperEvent handler that passes refresState, refresherTriggered and the
 * event to gen_scrolltoupper_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.vue.Ref

class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupScrolltoupperClosure1x1 (val refresState: Ref<Number>, val refresherTriggered: Ref<Boolean>): Function1<UniScrollToUpperEvent, Unit> {
    override fun invoke(p0: UniScrollToUpperEvent) {
        // Both Refs are the instances given to the constructor, so any change the callee makes is
        // visible to every other holder of them.
        GenUniModulesTmxUiComponentsXVirtualListXVirtualList.gen_scrolltoupper_fn(this.refresState, this.refresherTriggered, p0)
    }
}
