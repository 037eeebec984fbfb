/*
 * Wraps a call to setupLambda42GenApplyScrollDetailFn as a no-argument function, keeping the
 * scroll-detail holder, the computed heights, the scroll refs and the boostBufferWhenFast
 * reference it needs.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniScrollEventDetail
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupApplyScrollDetailClosure1x1(private val pendingScrollDetail: AtomicReference<UniScrollEventDetail?>, private val totalHeight: ComputedRef<Number>, private val containerHeight: ComputedRef<Number>, private val scrollTop: Ref<Number>, private val scrollHeight: Ref<Number>, private val boostBufferWhenFast: KFunction<Unit>): Function0<Unit> {
    override fun invoke(): Unit {
        // The same holder and ref objects go to the callee on every call. Whatever they hold at
        // call time is what it sees, and any write it makes stays in them.
        return GenUniModulesTmxUiComponentsXVirtualListXVirtualList.setupLambda42GenApplyScrollDetailFn(pendingScrollDetail, totalHeight, containerHeight, scrollTop, scrollHeight, boostBufferWhenFast);
    }
}
