/*
 * Slot data type with one show flag; the field and constructor both default it to false.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesTmxUiComponentsXActionModalXActionModalSlotDataTrigger : io.dcloud.uniapp.vue.SlotData {
  @JsonNotNull
  var show: Boolean = false
  /**
   * Because show is a var, a caller may still change it after construction.
   */
  constructor(show: Boolean = false) : super() {
    this.show = show
  }
}
