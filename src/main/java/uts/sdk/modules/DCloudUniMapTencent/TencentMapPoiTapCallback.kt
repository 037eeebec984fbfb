/*
 * Turns a raw POI tap map into a UniNativeViewEvent that keeps its type and detail, and dispatches
 * it to the element as poitap.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uts.UTSJSONObject

class TencentMapPoiTapCallback(val element: UniNativeViewElement) : ICallBack {

	override fun callback(param: Any?) {
		// The casts throw unless param is a LinkedHashMap with a String type.
		val result = param as LinkedHashMap<String, Any?>
		val detail = result.get("detail")
		val type = result.get("type") as String
		val obj = UTSJSONObject(detail)
		val uniEvent = UniNativeViewEvent(type, obj)
		element.dispatchEvent("poitap", uniEvent)
	}
}
