/*
 * Packages item-click handling as a two-argument function, so callers supply only an index and a
 * Boolean while the refs and close callback travel with it.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupItemClickClosure1x1(
        private val actioning: Ref<Boolean>,
        private val status: Ref<String>,
        private val nowClickIndex: Ref<Number>,
        private val _cellClickClose: ComputedRef<Boolean>,
        private val clienEventType: Ref<String>,
        private val closeAlert: KFunction<Unit>): Function2<Number, Boolean, Unit> {
    /**
     * Captured values go first, then the call-time index and value, matching the handler's
     * parameter order.
     */
    override fun invoke(index: Number, value: Boolean) {
        GenUniModulesTmxUiComponentsXActionMenuXActionMenu.setupLambda33GenItemClickFn(actioning, status, nowClickIndex, _cellClickClose, clienEventType, closeAlert, index, value);
    }
}
