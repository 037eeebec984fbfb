/*
 * Slot data for the drawer's trigger slot, carrying a single non-null show flag that is false when
 * omitted.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesTmxUiComponentsXDrawerXDrawerSlotDataTrigger: SlotData {
    @JsonNotNull
    var show: Boolean = false
    constructor(show: Boolean = false) : super() {
        this.show = show
    }
}
