/*
 * Turns a numeric index into a call on gen_scrollToIndex_fn, adding the _list and itemHeight
 * computed values and the two scroll Refs captured at construction.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupScrollToIndexClosure1x1 (val _list: ComputedRef<UTSArray<Any>>, val itemHeight: ComputedRef<Number>, val scrollTop: Ref<Number>, val scrollTopTop: Ref<Number>): Function1<Number, Unit> {
    override fun invoke(p0: Number) {
        // The index p0 is passed on last, with no check in this class, so any range handling rests
        // with the callee.
        GenUniModulesTmxUiComponentsXVirtualListXVirtualList.gen_scrollToIndex_fn(this._list, this.itemHeight, this.scrollTop, this.scrollTopTop, p0)
    }
}
