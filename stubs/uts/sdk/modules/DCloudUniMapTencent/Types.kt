// Stand-in for the Tencent map plug-in part of uts.sdk.modules.DCloudUniMapTencent: the marker anchor, the event
// details and the events the module's <map> component emits, and the names under which TencentMap.kt uses the
// module's native-view callbacks.
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uts.UTSObject

open class Anchor(open var x: Number, open var y: Number) : UTSObject()

open class UniMapTapEventDetail(open var latitude: Number?, open var longitude: Number?) : UTSObject()

open class UniMapAnchorPointTapEventDetail(open var latitude: Number?, open var longitude: Number?) : UTSObject()

open class UniMapPoiTapEventDetail(open var latitude: Number?, open var longitude: Number?, open var name: String?) : UTSObject()

open class UniMapUpdatedEventDetail : UTSObject()

open class UniMapUpdatedEvent(type: String, open var detail: UniMapUpdatedEventDetail) : UniEvent(type)

open class UniMapRegionChangeEvent(type: String, open var detail: UniMapRegionChangeEventDetail) : UniEvent(type) {
    open var causedBy: String = "update"
}

typealias MapLoadedCallback = TencentMapLoadedCallback
typealias MapClickCallback = TencentMapClickCallback
typealias MapRegionChangeCallback = TencentMapRegionChangeCallback
typealias MarkerTapCallback = TencentMapMarkerTapCallback
typealias ControlTapCallback = TencentMapControlTapCallback
typealias AnchorPointTapCallback = TencentMapAnchorPointTapCallback
typealias PoiTapCallback = TencentMapPoiTapCallback
typealias CalloutTapCallback = TencentMapCalloutTapCallback
