// Stand-in for the Tencent map plug-in native part of uts.sdk.modules.DCloudUniMapTencent: a circle (radius in metres).
package uts.sdk.modules.DCloudUniMapTencent.circle

open class Circle(var lat: Double, var lng: Double, var radius: Double) {
    var color: Int = 0xff000000.toInt()
    var fillColor: Int = 0
    var strokeWidth: Double = 1.0
}
