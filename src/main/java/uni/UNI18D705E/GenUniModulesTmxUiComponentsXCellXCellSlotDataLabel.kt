/*
 * Slot data object exposing one mutable label string, set at construction.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesTmxUiComponentsXCellXCellSlotDataLabel(
    label: String
): SlotData() {
    @JsonNotNull
    open var label: String = label;
}
