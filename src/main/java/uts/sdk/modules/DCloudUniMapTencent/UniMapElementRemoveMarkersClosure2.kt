/*
 * Result object with errMsg removeMarkers:ok, the same shape as UniMapElementRemoveMarkersClosure.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSJSONObject

class UniMapElementRemoveMarkersClosure2 : UTSJSONObject() {
	var errMsg:String = "removeMarkers:ok"
}
