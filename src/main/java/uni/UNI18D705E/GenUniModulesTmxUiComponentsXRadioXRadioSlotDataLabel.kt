/*
 * Data for the radio's label slot: a checked flag, which defaults to false, and a value.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

open class GenUniModulesTmxUiComponentsXRadioXRadioSlotDataLabel(
    @JsonNotNull
    open var checked: Boolean = false,
    @JsonNotNull
    open var `value`: Any
) : SlotData()
