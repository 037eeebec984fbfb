/*
 * Slot data holding one status flag, false by default and marked JsonNotNull.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderSlotDataMenu(
    @JsonNotNull
    open var status: Boolean = false,
) : SlotData() {
}
