/*
 * Signals that the map has loaded by dispatching an updated event that keeps only the raw map's
 * type.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uts.UTSJSONObject

class TencentMapLoadedCallback(val element: UniNativeViewElement) : ICallBack {

	override fun callback(param: Any?) {
		val result = param as LinkedHashMap<String, Any?>
		val type = result.get("type") as String
		// Any detail in param is ignored, so the payload is always an empty object.
		val obj = UTSJSONObject()
		val uniEvent = UniNativeViewEvent(type, obj)
		element.dispatchEvent("updated", uniEvent)
	}
}
