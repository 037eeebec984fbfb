/*
 * Slot data type whose only content is a show flag, false by default and settable through the
 * constructor.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesTmxUiComponentsXActionModalXActionModalSlotDataTitle : io.dcloud.uniapp.vue.SlotData {
  @JsonNotNull
  var show: Boolean = false
  /**
   * Passing true here is the only way, short of writing the var later, to start with show set.
   */
  constructor(show: Boolean = false) : super() {
    this.show = show
  }
}
