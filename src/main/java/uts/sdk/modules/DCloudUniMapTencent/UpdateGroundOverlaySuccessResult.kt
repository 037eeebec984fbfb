/*
 * Result passed to the updateGroundOverlay success callback, with errMsg set to
 * updateGroundOverlay:ok.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSJSONObject

class UpdateGroundOverlaySuccessResult : UTSJSONObject() {
	var errMsg:String = "updateGroundOverlay:ok"
}
