/*
 * Acts as a UniScrollToLowerEvent handler that bundles bottom-refresh state, an enable flag and
 * the onbottom callback for gen_scrolltolower_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * _refresherBottomEnabled is a ComputedRef, so the callee receives its current value at call time
 * rather than a copy taken at construction.
 */
class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupScrolltolowerClosure1x1 (val refresBottomState: Ref<Number>, val _refresherBottomEnabled: ComputedRef<Boolean>, val bottomTriggered: Ref<Boolean>, val onbottom: KFunction<Unit>): Function1<UniScrollToLowerEvent, Unit> {
    override fun invoke(p0: UniScrollToLowerEvent) {
        // The captured values are passed in constructor order, with the event appended last.
        GenUniModulesTmxUiComponentsXVirtualListXVirtualList.gen_scrolltolower_fn(this.refresBottomState, this._refresherBottomEnabled, this.bottomTriggered, this.onbottom, p0)
    }
}
