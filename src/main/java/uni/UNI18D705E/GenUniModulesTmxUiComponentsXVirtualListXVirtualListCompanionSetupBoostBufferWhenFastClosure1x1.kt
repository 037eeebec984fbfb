/*
 * Turns a speed value into a call to setupLambda42GenBoostBufferWhenFastFn. The call bundles the
 * speed with the props, the lastMeasuredScrollTop holder, itemHeight, the resetBufferSoon
 * reference and the boostBufferSize ref kept from construction.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupBoostBufferWhenFastClosure1x1(private val props: GenUniModulesTmxUiComponentsXVirtualListXVirtualList, private val lastMeasuredScrollTop: AtomicReference<Number?>, private val itemHeight: ComputedRef<Number>, private val resetBufferSoon: KFunction<Unit>, private val boostBufferSize: Ref<Number>): Function1<Number, Unit> {
    override fun invoke(speedPxPerMs: Number): Unit {
        // speedPxPerMs is the only input that changes from call to call; all other arguments come
        // from the fields.
        return GenUniModulesTmxUiComponentsXVirtualListXVirtualList.setupLambda42GenBoostBufferWhenFastFn(props, lastMeasuredScrollTop, itemHeight, resetBufferSoon, boostBufferSize, speedPxPerMs);
    }
}
