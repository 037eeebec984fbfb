/*
 * Holds one geographic point as required latitude and longitude Numbers, both set by the
 * constructor.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LocationObject: UTSObject {
  @JsonNotNull
  var latitude: Number;
  @JsonNotNull
  var longitude: Number;
  
  constructor(latitude_: Number, longitude_: Number):super() {
    this.latitude = latitude_
    this.longitude = longitude_
  }
}
