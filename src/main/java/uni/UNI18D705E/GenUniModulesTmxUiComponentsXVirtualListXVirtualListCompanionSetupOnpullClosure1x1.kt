/*
 * Keeps the timeoutId holder, the component instance and the refresState ref, so
 * setupLambda42GenOnpullFn can run later with no arguments.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference

internal class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupOnpullClosure1x1(private val timeoutId: AtomicReference<Number?>, private val instance: ComponentInternalInstance, private val refresState: Ref<Number>): Function0<Unit> {
    override fun invoke(): Unit {
        // Because the holder is passed each time, a value left in timeoutId by one call survives
        // to the next.
        return GenUniModulesTmxUiComponentsXVirtualListXVirtualList.setupLambda42GenOnpullFn(timeoutId, instance, refresState);
    }
}
