/*
 * Gives a no-argument callback that forwards a shared scrollFrameTask holder and the
 * applyScrollDetail function reference to gen_scheduleScrollComputation_fn.
 */
package uni.UNI18D705E

import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupScheduleScrollComputationClosure1x1 (val scrollFrameTask: AtomicReference<Number?>, val applyScrollDetail: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        // Every invocation passes the same holder object, so each call works on one shared task
        // slot.
        GenUniModulesTmxUiComponentsXVirtualListXVirtualList.gen_scheduleScrollComputation_fn(this.scrollFrameTask, this.applyScrollDetail)
    }
}
