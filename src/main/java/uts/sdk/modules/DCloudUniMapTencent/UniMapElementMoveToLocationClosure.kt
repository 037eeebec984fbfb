/*
 * Turns a native result map into the caller's moveToLocation callbacks. A type of success fires
 * success and then complete, and anything else fires fail and then complete with one shared error
 * object.
 */
package uts.sdk.modules.DCloudUniMapTencent

import java.util.LinkedHashMap

class UniMapElementMoveToLocationClosure : ICallBack {
	private val options : MapContextMoveToLocationOptions
	public constructor (options : MapContextMoveToLocationOptions) : super(){
		this.options = options
	}
	public override fun callback(param:Any?) {
		// The cast throws if param is null or is not a LinkedHashMap. A missing type key reads as
		// null and takes the failure path.
		val dataMap:LinkedHashMap<String,String> = param as LinkedHashMap<String,String>;
		val dataStr = dataMap.get("type")
		if (dataStr == "success") {
			this.options.success?.invoke(MoveToLocationSuccessResult())
			this.options.complete?.invoke(MoveToLocationCompleteResult())
			return
		}
		// Every failure reports code 500002, whatever else the map holds.
		val result = MapContextFailImpl(getErrcode(500002))
		this.options.fail?.invoke(result)
		this.options.complete?.invoke(result)
	}
}
