/*
 * Holds the refs and computed values the style animation needs, including two element refs and the
 * duration, and forwards them to the static handler whenever invoked.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupSetStyleAniClosure1x1(
        private val status: Ref<String>,
        private val showOverflay: Ref<Boolean>,
        private val tid: Ref<Number>,
        private val showOverflayRef: Ref<UniElement>,
        private val _duration: ComputedRef<Number>,
        private val xActionMenuWrapContentRef: Ref<UniElement>,
        private val _space: ComputedRef<Boolean>): Function0<Unit> {
    /**
     * Passes the ref objects rather than their current values, so the handler reads whatever they
     * hold at call time.
     */
    override fun invoke() {
        GenUniModulesTmxUiComponentsXActionMenuXActionMenu.setupLambda33GenSetStyleAniFn(status, showOverflay, tid, showOverflayRef, _duration, xActionMenuWrapContentRef, _space);
    }
}
