/*
 * Provides four things for the map module: its error table, error code normalising, the lookup
 * that turns an element id into a MapContext, and a LocationObject-to-LatLng conversion.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.framework.`$vm`
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import uts.sdk.modules.DCloudUniMapTencent.latlng.LatLng

val UniMapErrorSubject: String = "uni-map"
/**
 * Maps each uni-map error code to its message, and getErrcode treats only these keys as known.
 */
val MapUniErrors: Map<Number, String> = 
	Map<Number, String>(_uA(
		_uA(500001, "failed to obtain the latitude and longitude of the current map center"),
		_uA(500002, "current location not found"),
		_uA(500003, "marker not found"),
		_uA(500004, "create groundOverlay fail"),
		_uA(500005, "id not found"),
        _uA(500006, "network image loading failed"),
		_uA(500012, "system error")
	))
/**
 * For example, 500003 comes back unchanged, while 123 becomes 500012.
 */
fun getErrcode(errCode: Number): Number {
	// unknown codes fall back to the generic system error
	if (MapUniErrors.get(errCode) == null) {
		return 500012; // uni system error
	} else {
		return errCode;
	}
}
val createMapContext: (mapId: String, componentInstance: VueComponent?) -> MapContext? = fun(mapId : String, componentInstance: VueComponent?) : MapContext? {
   var map : UniMapElement? = null;
   // Without a component, the search starts from the top page, the last entry of getCurrentPages;
   // if no page is open, map stays null and the result is null. Either way the query runs on the
   // parent of the root element.
   if (componentInstance === null) {
    val pages = getCurrentPages();
    if (pages.length > 0) {
        val currentPage = pages[pages.length - 1].`$vm`!!
        val currentPageEl = currentPage.`$el`;
        val mapEl = currentPageEl?.parentNode?.querySelector("#"+mapId);
        map = mapEl as UniMapElement?;
    }
   } else {
    val currentPageEl = componentInstance.`$el`;
    val mapEl = currentPageEl?.parentNode?.querySelector("#"+mapId);
    map = mapEl as UniMapElement?;
   }
   if (map === null) {
        return null;
   } else {
        return MapContextImpl(map!!);
   }
}

/**
 * bridgeLatlng defaults to the receiver, and both Number fields are converted to Double for
 * LatLng.
 */
fun LocationObject.convertLatlng(bridgeLatlng: LocationObject = this) : LatLng {
	return LatLng(bridgeLatlng.latitude.toDouble(), bridgeLatlng.longitude.toDouble());
}
