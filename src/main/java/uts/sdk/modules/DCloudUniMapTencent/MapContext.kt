/*
 * Declares the operations a map handle offers: adding, moving and removing markers and ground
 * overlays, camera moves, and queries for center, scale and region. Each call takes one options
 * object and returns Unit, so any result has to come back through that object.
 */
package uts.sdk.modules.DCloudUniMapTencent

interface MapContext {
    fun includePoints(options : MapContextIncludePointsOptions)
    fun translateMarker(options : MapContextTranslateMarkerOptions)
    fun getCenterLocation(options : MapContextGetCenterLocationOptions)
    fun moveToLocation(options : MapContextMoveToLocationOptions)
    fun removeMarkers(options : MapContextRemoveMarkersOptions)
    fun getScale(options : MapContextGetScaleOptions)
    fun getRegion(options : MapContextGetRegionOptions)
    fun updateGroundOverlay(options : MapContextUpdateGroundOverlayOptions)
    fun removeGroundOverlay(options : MapContextRemoveGroundOverlayOptions)
    fun moveAlong(options : MapContextMoveAlongOptions)
    fun addGroundOverlay(options : MapContextAddGroundOverlayOptions)
    fun addMarkers(options : MapContextAddMarkersOptions)

}
