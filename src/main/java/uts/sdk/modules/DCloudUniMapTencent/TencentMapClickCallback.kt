/*
 * Wraps a raw map tap's type and detail in a UniNativeViewEvent and dispatches it to the element
 * as tapNative.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uts.UTSJSONObject

class TencentMapClickCallback(val element: UniNativeViewElement) : ICallBack {

	override fun callback(param: Any?) {
		val result = param as LinkedHashMap<String, Any?>
		// Unlike the other tap callbacks, detail must itself be a map here, or this cast throws.
		val detail = result.get("detail") as LinkedHashMap<String, Any?>
		val type = result.get("type") as String
		val obj = UTSJSONObject(detail)
		val uniEvent = UniNativeViewEvent(type, obj)
		element.dispatchEvent("tapNative", uniEvent)
	}
}
