// Stand-in for the Tencent map plug-in native part of uts.sdk.modules.DCloudUniMapTencent: a coordinate.
package uts.sdk.modules.DCloudUniMapTencent.latlng

open class LatLng(var latitude: Double, var longitude: Double)
