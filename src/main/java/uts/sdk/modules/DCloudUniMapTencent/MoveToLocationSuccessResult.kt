/*
 * Result passed to the moveToLocation success callback, with errMsg set to moveToLocation:ok.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSJSONObject

class MoveToLocationSuccessResult : UTSJSONObject() {
	var errMsg:String = "moveToLocation:ok"
}
