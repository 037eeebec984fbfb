/*
 * Maps a native translateMarker result map onto the caller's callbacks. A type of success fires
 * success and then complete, and any other value, including a missing one, fires fail and then
 * complete.
 */
package uts.sdk.modules.DCloudUniMapTencent

import java.util.LinkedHashMap

class UniMapElementTranslateMarkerClosure : ICallBack {
	private val options : MapContextTranslateMarkerOptions
	public constructor (options : MapContextTranslateMarkerOptions) : super(){
		this.options = options
	}
	public override fun callback(param:Any?) {
		val dataMap:LinkedHashMap<String,String> = param as LinkedHashMap<String,String>;
		val dataStr = dataMap.get("type")
		if (dataStr == "success") {
			this.options.success?.invoke(TranslateMarkerSuccessResult())
			this.options.complete?.invoke(TranslateMarkerCompleteResult())
			return
		}
		// Every failure reports code 500003, and the map's errMsg entry is never read.
		val result = MapContextFailImpl(getErrcode(500003))
		this.options.fail?.invoke(result)
		this.options.complete?.invoke(result)
	}
}
