/*
 * Slot data type carrying one show flag; constructing it without an argument leaves the flag
 * false.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesTmxUiComponentsXActionModalXActionModalSlotDataFooter : io.dcloud.uniapp.vue.SlotData {
  @JsonNotNull
  var show: Boolean = false
  /**
   * Assigning after super() sets the flag once the SlotData base is constructed.
   */
  constructor(show: Boolean = false) : super() {
    this.show = show
  }
}
