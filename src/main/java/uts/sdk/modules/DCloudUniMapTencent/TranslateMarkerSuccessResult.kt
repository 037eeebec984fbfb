/*
 * Result passed to the translateMarker success callback, with errMsg set to translateMarker:ok.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSJSONObject

class TranslateMarkerSuccessResult : UTSJSONObject() {
	var errMsg:String = "translateMarker:ok"
}
