/*
 * Routes a native removeGroundOverlay result map to the caller's callbacks. A type of success
 * fires success and then complete, and any other type fires fail and then complete with the same
 * error object.
 */
package uts.sdk.modules.DCloudUniMapTencent

import java.util.LinkedHashMap

class UniMapElementRemoveGroundOverlayClosure : ICallBack {
	private val options : MapContextRemoveGroundOverlayOptions
	public constructor (options : MapContextRemoveGroundOverlayOptions) : super(){
		this.options = options
	}
	public override fun callback(param:Any?) {
		val dataMap:LinkedHashMap<String,String> = param as LinkedHashMap<String,String>;
		val dataStr = dataMap.get("type")
		if (dataStr == "success") {
			this.options.success?.invoke(RemoveGroundOverlaySuccessResult())
			this.options.complete?.invoke(RemoveGroundOverlayCompleteResult())
			return
		}
		val errMsgStr = dataMap.get("errMsg")
		// Failures default to 500012. Only an errMsg of exactly "id not found" becomes 500005, so
		// any other wording, or no errMsg at all, keeps 500012.
		var code = 500012
		if(errMsgStr == "id not found") {
			code = 500005
		}
		val result = MapContextFailImpl(getErrcode(code))
		this.options.fail?.invoke(result)
		this.options.complete?.invoke(result)
	}
}
