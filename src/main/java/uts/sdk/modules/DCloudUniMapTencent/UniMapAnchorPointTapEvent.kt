/*
 * A pointer event for anchor-point taps that adds an optional detail and exposes its fields in two
 * forms. toLogMap builds a fresh map of the type, flags, all coordinates and detail for logging,
 * while toJSON extends the parent's JSON with the flags and coordinates.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.log.LogSelfV2

open class UniMapAnchorPointTapEvent(
	type: String,
	x: Number,
	y: Number,
	clientX: Number,
	clientY: Number,
	pageX: Number,
	pageY: Number,
	screenX: Number,
	screenY: Number,
) : UniPointerEvent(type, x, y, clientX, clientY, pageX, pageY,
	screenX, screenY), LogSelfV2 {
	/**
	 * Null until a caller assigns it after construction.
	 */
	open var detail : UniMapAnchorPointTapEventDetail? = null
	override fun toLogMap(): Map<String, Any?> {
		val data = Map<String, Any?>()
		data.set("type", this.type)
		data.set("bubbles", this.bubbles)
		data.set("cancelable", this.cancelable)
		data.set("x", this.x)
		data.set("y", this.y)
		data.set("clientX", this.clientX)
		data.set("clientY", this.clientY)
		data.set("pageX", this.pageX)
		data.set("pageY", this.pageY)
		data.set("screenX", this.screenX)
		data.set("screenY", this.screenY)
		data.set("detail", this.detail)
		return data
	}

	override fun toJSON(): UTSJSONObject {
		// detail is not added here, so it appears in the log map but not in this JSON.
		var json  = super.toJSON()
		json.set("bubbles", this.bubbles)
		json.set("cancelable", this.cancelable)
		json.set("x", this.x)
		json.set("y", this.y)
		json.set("clientX", this.clientX)
		json.set("clientY", this.clientY)
		json.set("pageX", this.pageX)
		json.set("pageY", this.pageY)
		json.set("screenX", this.screenX)
		json.set("screenY", this.screenY)
		return json
	}
}
