/*
 * Carries a checked flag and a value as slot data.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.SlotData
import io.dcloud.uts.JsonNotNull

/**
 * checked defaults to false; value must be supplied.
 */
open class GenUniModulesTmxUiComponentsXCheckboxXCheckboxSlotDataLabel (
    @JsonNotNull
    open var checked: Boolean = false,
    @JsonNotNull
    open var value: Any
) : SlotData()
