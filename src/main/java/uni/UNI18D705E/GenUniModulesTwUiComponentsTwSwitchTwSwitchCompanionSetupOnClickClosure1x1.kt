/*
 * Click handler for the switch that holds the opened ref, the loading and disabled computed values
 * and the component instance, and passes them unchanged to onClickFn on each call.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTwUiComponentsTwSwitchTwSwitchCompanionSetupOnClickClosure1x1 (private val opened: Ref<Boolean>, private val loading: ComputedRef<Boolean>, private val disabled: ComputedRef<Boolean>, private val ins: ComponentInternalInstance): Function0<Unit> {
    override fun invoke() {
        GenUniModulesTwUiComponentsTwSwitchTwSwitch.onClickFn(opened, loading, disabled, ins);
    }
}
