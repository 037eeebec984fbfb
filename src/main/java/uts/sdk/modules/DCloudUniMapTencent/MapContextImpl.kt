/*
 * Implements MapContext by passing each call, with its options object unchanged, to the
 * UniMapElement given at construction. The wrapper keeps no state of its own beyond that element.
 * Every method returns Unit, so any result can reach the caller only through the success, fail or
 * complete callbacks inside the options.
 */
package uts.sdk.modules.DCloudUniMapTencent

import kotlin.properties.Delegates

open class MapContextImpl(mapElement: UniMapElement):MapContext {
    /**
     * Delegates.notNull throws if the property is read before it is set; the init block sets it at
     * once, so every later read returns the constructor's element.
     */
    private var mapElement by Delegates.notNull<UniMapElement>()
    init {
        this.mapElement = mapElement
    }
    override fun moveAlong(options: MapContextMoveAlongOptions) {
        // mapElement has a non-nullable type, so this safe call always goes ahead.
        mapElement?.moveAlong(options)
    }
    override fun translateMarker(options: MapContextTranslateMarkerOptions) {
        mapElement?.translateMarker(options)
    }
    override fun addGroundOverlay(options: MapContextAddGroundOverlayOptions) {
        mapElement?.addGroundOverlay(options);
    }
    override fun updateGroundOverlay(options: MapContextUpdateGroundOverlayOptions) {
        mapElement?.updateGroundOverlay(options);
    }
    override fun removeGroundOverlay(options: MapContextRemoveGroundOverlayOptions) {
        mapElement?.removeGroundOverlay(options);
    }
    override fun getCenterLocation(options: MapContextGetCenterLocationOptions) {
        mapElement?.getCenterLocation(options)
    }
    /**
     * The whole options object is passed on, so the element receives both the markers and the
     * clear flag.
     */
    override fun addMarkers(options: MapContextAddMarkersOptions) {
        mapElement?.addMarkers(options);
    }
    override fun removeMarkers(options: MapContextRemoveMarkersOptions) {
        mapElement?.removeMarkers(options);
    }
    override fun getScale(options: MapContextGetScaleOptions) {
        mapElement?.getScale(options);
    }
    override fun moveToLocation(options: MapContextMoveToLocationOptions) {
        mapElement?.moveToLocation(options);
    }
    override fun getRegion(options: MapContextGetRegionOptions) {
        mapElement?.getRegion(options)
    }

    override fun includePoints(options: MapContextIncludePointsOptions) {
        mapElement?.includePoints(options)
    }
}
