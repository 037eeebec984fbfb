// Stand-in for the Tencent map plug-in native part of uts.sdk.modules.DCloudUniMapTencent: a control drawn over the map (position in px).
package uts.sdk.modules.DCloudUniMapTencent.control

open class Position {
    var left: Double = 0.0
    var top: Double = 0.0
    var width: Double = 0.0
    var height: Double = 0.0
}

open class Control(var position: Position, var iconPath: String) {
    var id: Int? = null
    var clickable: Boolean? = null
}
