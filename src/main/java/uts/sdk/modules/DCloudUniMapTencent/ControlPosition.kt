/*
 * Gives a control's placement and size as left, top, width and height, each optional and null when
 * not passed.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSObject

open class ControlPosition: UTSObject {
  var left: Number?;
  var top: Number?;
  var width: Number?;
  var height: Number?;
  
  constructor(left_: Number? = null, top_: Number? = null, width_: Number? = null, height_: Number? = null):super() {
    this.left = left_
    this.top = top_
    this.width = width_
    this.height = height_
  }
}
