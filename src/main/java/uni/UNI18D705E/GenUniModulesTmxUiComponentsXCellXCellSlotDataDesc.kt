/*
 * Slot data object exposing one mutable desc string, set at construction.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesTmxUiComponentsXCellXCellSlotDataDesc(
    desc: String
): SlotData() {
    @JsonNotNull
    open var desc: String = desc;
}
