/*
 * Result passed to the translateMarker complete callback after success, with errMsg
 * translateMarker:ok.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSJSONObject

class TranslateMarkerCompleteResult : UTSJSONObject() {
	var errMsg:String = "translateMarker:ok"
}
