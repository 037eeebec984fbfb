/*
 * Captures two computed size strings and two numeric box refs, so that a later no-argument call
 * can run the switch's setupGetNodesFn with exactly these reactive values.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXSwitchXSwitchCompanionSetupGetNodesClosure1x1(private val sizeWidth: ComputedRef<String>, private val size: ComputedRef<String>, private val boxwidth: Ref<Number>, private val boxheight: Ref<Number>): Function0<Unit?> {
    override fun invoke() {
        return GenUniModulesTmxUiComponentsXSwitchXSwitch.setupGetNodesFn(sizeWidth, size, boxwidth, boxheight)
    }
}
