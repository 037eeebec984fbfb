/*
 * Describes one map marker: four required values for identity, position and icon, plus optional
 * display, anchoring, callout, label and cluster settings built from the other types here.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * id, latitude, longitude and iconPath must always be passed; the other twelve fields, including
 * nested Anchor, MapMarkerCallout and MapMarkerLabel objects, default to null.
 */
open class Marker(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var latitude: Number,
    @JsonNotNull
    open var longitude: Number,
    @JsonNotNull
    open var iconPath: String,
    open var title: String? = null,
    open var rotate: Number? = null,
    open var alpha: Number? = null,
    open var width: Number? = null,
    open var height: Number? = null,
    open var ariaLabel: String? = null,
    open var anchor: Anchor? = null,
    open var callout: MapMarkerCallout? = null,
    open var label: MapMarkerLabel? = null,
    open var clusterId: Number? = null,
    open var customCallout: MapMarkerCallout? = null,
    open var joinCluster: Boolean? = null
) : UTSObject()
