/*
 * Carries a single show flag as slot data; the no-argument constructor starts it false.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesTmxUiComponentsXActionMenuXActionMenuSlotDataTrigger (
    @JsonNotNull
    var show: Boolean
): SlotData() {
    constructor(): this(false)
}
