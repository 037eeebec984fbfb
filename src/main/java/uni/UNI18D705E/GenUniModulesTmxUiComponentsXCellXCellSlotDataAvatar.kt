/*
 * Slot data object exposing one mutable icon string, set at construction.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesTmxUiComponentsXCellXCellSlotDataAvatar(
    icon: String
): SlotData() {
    @JsonNotNull
    open var icon: String = icon;
}
