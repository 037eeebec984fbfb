/*
 * Result object whose errMsg defaults to removeMarkers:ok; it holds no callback logic.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSJSONObject

class UniMapElementRemoveMarkersClosure : UTSJSONObject() {
	var errMsg:String = "removeMarkers:ok"
}
