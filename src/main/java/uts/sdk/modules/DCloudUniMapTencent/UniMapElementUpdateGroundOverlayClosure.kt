/*
 * Routes a native updateGroundOverlay result map to the caller's callbacks. A type of success
 * fires success and then complete, and any other type fires fail and then complete, sharing one
 * error object.
 */
package uts.sdk.modules.DCloudUniMapTencent

import java.util.LinkedHashMap

class UniMapElementUpdateGroundOverlayClosure : ICallBack {
	private val options : MapContextUpdateGroundOverlayOptions
	public constructor (options : MapContextUpdateGroundOverlayOptions) : super(){
		this.options = options
	}
	public override fun callback(param:Any?) {
		val dataMap:LinkedHashMap<String,String> = param as LinkedHashMap<String,String>;
		val dataStr = dataMap.get("type")
		if (dataStr == "success") {
			this.options.success?.invoke(UpdateGroundOverlaySuccessResult())
			this.options.complete?.invoke(UpdateGroundOverlayCompleteResult())
			return
		}
		val errMsgStr = dataMap.get("errMsg")
		// The default code is 500012. Only the exact errMsg "network image loading failed" becomes
		// 500006, so a null or differently worded message stays 500012.
		var code = 500012
		if(errMsgStr == "network image loading failed") {
			code = 500006
		}
		val result = MapContextFailImpl(getErrcode(code))
		this.options.fail?.invoke(result)
		this.options.complete?.invoke(result)
	}
}
