/*
 * Binds the two computed size values and the boxWidth and boxHeight refs into a no-argument
 * callback that runs the switch's getNodesFn with them.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTwUiComponentsTwSwitchTwSwitchCompanionSetupGetNodesClosure1x1 (private val sizeWidth: ComputedRef<String>, private val size: ComputedRef<String>, private val boxWidth: Ref<Number>, private val boxHeight: Ref<Number>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesTwUiComponentsTwSwitchTwSwitch.getNodesFn(sizeWidth, size, boxWidth, boxHeight);
    }
}
