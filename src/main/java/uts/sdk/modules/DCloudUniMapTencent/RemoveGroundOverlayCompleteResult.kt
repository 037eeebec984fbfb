/*
 * Result passed to the removeGroundOverlay complete callback after success, with errMsg
 * removeGroundOverlay:ok.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSJSONObject

class RemoveGroundOverlayCompleteResult : UTSJSONObject() {
	var errMsg:String = "removeGroundOverlay:ok"
}
