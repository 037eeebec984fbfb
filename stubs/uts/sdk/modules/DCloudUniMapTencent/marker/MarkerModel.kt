// Stand-in for the Tencent map plug-in native part of uts.sdk.modules.DCloudUniMapTencent: a marker and its callout as the map draws them.
package uts.sdk.modules.DCloudUniMapTencent.marker

open class MarkerModel(var id: Int, var lat: Double, var lng: Double, var iconPath: String) {
    var title: String? = null
    var rotate: Double = 0.0
    var alpha: Float = 1f
    var width: Double? = null
    var height: Double? = null
    var ariaLabel: String? = null
    var anchor: FloatArray = floatArrayOf(0.5f, 1f)
    var callout: CalloutModel? = null
}

open class CalloutModel {
    var content: String? = null
    var color: Int = 0xff000000.toInt()
    var fontSize: Double = 14.0
    var borderRadius: Double = 0.0
    var borderWidth: Double = 0.0
    var borderColor: Int = 0
    var bgColor: Int = 0xffffffff.toInt()
    var padding: Double = 0.0
    var display: Boolean = false
    var textAlign: String? = null
}
