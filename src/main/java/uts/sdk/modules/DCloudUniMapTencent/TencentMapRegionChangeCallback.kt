/*
 * Dispatches a raw region change as regionchange, with a payload made of detail plus the top-level
 * causedBy value.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uts.UTSJSONObject

class TencentMapRegionChangeCallback(val element: UniNativeViewElement) : ICallBack {

	override fun callback(param: Any?) {
		val result = param as LinkedHashMap<String, Any?>
		val detail = result.get("detail")
		val obj = UTSJSONObject(detail)
		// causedBy arrives beside detail rather than inside it, so it is copied onto the payload.
		obj.set("causedBy", result.get("causedBy"))
		val type = result.get("type") as String
		val uniEvent = UniNativeViewEvent(type, obj)
		element.dispatchEvent("regionchange", uniEvent)
	}

}
