/*
 * Result passed to the moveToLocation complete callback after success, with errMsg
 * moveToLocation:ok.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSJSONObject

class MoveToLocationCompleteResult : UTSJSONObject() {
	var errMsg:String = "moveToLocation:ok"
}
