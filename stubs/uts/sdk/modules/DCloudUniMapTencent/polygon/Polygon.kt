// Stand-in for the Tencent map plug-in native part of uts.sdk.modules.DCloudUniMapTencent: a polygon.
package uts.sdk.modules.DCloudUniMapTencent.polygon

import uts.sdk.modules.DCloudUniMapTencent.latlng.LatLng

open class Polygon(var points: List<LatLng>) {
    var strokeWidth: Double = 1.0
    var strokeColor: Int = 0xff000000.toInt()
    var fillColor: Int = 0
    var zIndex: Double? = null
}
