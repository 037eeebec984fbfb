/*
 * Keeps the timeoutId2 holder, the component instance and the refresBottomState ref, so
 * setupLambda42GenOnbottomFn can run later as a plain no-argument function.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference

internal class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupOnbottomClosure1x1(private val timeoutId2: AtomicReference<Number?>, private val instance: ComponentInternalInstance, private val refresBottomState: Ref<Number>): Function0<Unit> {
    override fun invoke(): Unit {
        // The same holder is passed each time, so any value stored in timeoutId2 during one call
        // is still there for the next.
        return GenUniModulesTmxUiComponentsXVirtualListXVirtualList.setupLambda42GenOnbottomFn(timeoutId2, instance, refresBottomState);
    }
}
