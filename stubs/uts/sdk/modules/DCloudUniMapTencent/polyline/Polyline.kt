// Stand-in for the Tencent map plug-in native part of uts.sdk.modules.DCloudUniMapTencent: a polyline.
package uts.sdk.modules.DCloudUniMapTencent.polyline

import uts.sdk.modules.DCloudUniMapTencent.latlng.LatLng

open class Polyline(var points: List<LatLng>) {
    var color: Int = 0xff000000.toInt()
    var width: Double = 1.0
    var dottedLine: Boolean = false
    var arrowLine: Boolean = false
    var arrowIconPath: String? = null
    var colorList: List<Int>? = null
}
