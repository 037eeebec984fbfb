/*
 * Describes a map control: an icon drawn at a ControlPosition, with an optional numeric id and
 * clickable flag left null when omitted.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Control: UTSObject {
  @JsonNotNull
  var position: ControlPosition;
  @JsonNotNull
  var iconPath: String;
  var id: Number?;
  var clickable: Boolean?;
  
  constructor(position_: ControlPosition, iconPath_: String, id_: Number? = null, clickable_: Boolean? = null):super() {
    this.position = position_
    this.iconPath = iconPath_
    this.id = id_
    this.clickable = clickable_
  }
}
