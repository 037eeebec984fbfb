/*
 * Slot data type holding a single show flag, which stays false unless the constructor is given
 * true.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesTmxUiComponentsXActionModalXActionModalSlotDataDefault : io.dcloud.uniapp.vue.SlotData {
  @JsonNotNull
  var show: Boolean = false
  /**
   * The constructor default repeats the field initializer, so both calling styles leave show
   * defined.
   */
  constructor(show: Boolean = false) : super() {
    this.show = show
  }
}
