/*
 * Result passed to the removeGroundOverlay success callback, with errMsg set to
 * removeGroundOverlay:ok.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSJSONObject

class RemoveGroundOverlaySuccessResult : UTSJSONObject() {
	var errMsg:String = "removeGroundOverlay:ok"
}
