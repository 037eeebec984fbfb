/*
 * Describes a circle on the map: a center latitude and longitude and a radius are required, while
 * color, fillColor and strokeWidth stay null unless passed.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Circle: UTSObject {
  /**
   * Fields marked JsonNotNull are the required ones, and the constructor takes them first, without
   * defaults.
   */
  @JsonNotNull
  var latitude: Number;
  @JsonNotNull
  var longitude: Number;
  @JsonNotNull
  var radius: Number;
  var color: String?;
  var fillColor: String?;
  var strokeWidth: Number?;
  
  constructor(latitude_: Number, longitude_: Number, radius_: Number, color_: String? = null, fillColor_: String? = null, strokeWidth_: Number? = null):super() {
    this.latitude = latitude_
    this.longitude = longitude_
    this.radius = radius_
    this.color = color_
    this.fillColor = fillColor_
    this.strokeWidth = strokeWidth_
  }
}
