/*
 * Gives a no-argument callback that passes the captured scrollTop and scrollTopTop Refs to
 * gen_resetScroll_fn on every call.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref

class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupResetScrollClosure1x1 (val scrollTop: Ref<Number>, val scrollTopTop: Ref<Number>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXVirtualListXVirtualList.gen_resetScroll_fn(this.scrollTop, this.scrollTopTop)
    }
}
