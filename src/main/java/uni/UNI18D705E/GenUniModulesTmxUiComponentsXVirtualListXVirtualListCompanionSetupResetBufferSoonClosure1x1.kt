/*
 * Gives a no-argument callback that calls gen_resetBufferSoon_fn with a captured timer holder and
 * the boostBufferSize Ref.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference

class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupResetBufferSoonClosure1x1 (val bufferResetTimer: AtomicReference<Number?>, val boostBufferSize: Ref<Number>): Function0<Unit> {
    override fun invoke() {
        // The holder is an AtomicReference to a nullable Number, so the callee can read, replace
        // or clear the stored value in place.
        GenUniModulesTmxUiComponentsXVirtualListXVirtualList.gen_resetBufferSoon_fn(this.bufferResetTimer, this.boostBufferSize)
    }
}
