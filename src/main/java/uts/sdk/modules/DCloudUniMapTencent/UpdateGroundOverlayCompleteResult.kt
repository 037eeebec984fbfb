/*
 * Result passed to the updateGroundOverlay complete callback after success, with errMsg
 * updateGroundOverlay:ok.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSJSONObject

class UpdateGroundOverlayCompleteResult : UTSJSONObject() {
	var errMsg:String = "updateGroundOverlay:ok"
}
