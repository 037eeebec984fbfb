/*
 * Holds a rectangular area as two corner points, southwest and northeast, each a LocationObject
 * with latitude and longitude.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Bounds: UTSObject {
  @JsonNotNull
  var southwest: LocationObject;
  @JsonNotNull
  var northeast: LocationObject;
  
  constructor(southwest_: LocationObject, northeast_: LocationObject):super() {
    this.southwest = southwest_
    this.northeast = northeast_
  }
}
