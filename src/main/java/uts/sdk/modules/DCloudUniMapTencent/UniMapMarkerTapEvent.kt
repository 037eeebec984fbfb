/*
 * Pointer event for a marker tap that adds a detail object to the coordinates it inherits. It
 * produces two views of itself: a map for logging and a JSON object.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.log.LogSelfV2

open class UniMapMarkerTapEvent : UniPointerEvent, LogSelfV2 {
	constructor(type: String, x: Number, y: Number, clientX: Number, clientY: Number, pageX: Number, pageY: Number, screenX: Number, screenY: Number) : super(type, x, y, clientX, clientY, pageX, pageY, screenX, screenY);

	/**
	 * This stays null until it is assigned after construction, because the constructor takes only
	 * the type and coordinates.
	 */
	open var detail: UniMapMarkerTapEventDetail? = null

	/**
	 * Builds a new log map of the type, bubbles, cancelable, the eight coordinates and detail.
	 */
	override fun toLogMap(): io.dcloud.uts.Map<String, Any> {
		return Map<String, Any>().apply {
			set("type", getType())
			set("bubbles", getBubbles())
			set("cancelable", getCancelable())
			set("x", getX())
			set("y", getY())
			set("clientX", getClientX())
			set("clientY", getClientY())
			set("pageX", getPageX())
			set("pageY", getPageY())
			set("screenX", getScreenX())
			set("screenY", getScreenY())
			set("detail", detail)
		}
	}

	/**
	 * Starts from the parent's JSON and sets the flags and eight coordinates on it. Detail is
	 * written only to the log map, not here.
	 */
	override fun toJSON(): UTSJSONObject {
		return super<UniPointerEvent>.toJSON().apply {
			set("bubbles", getBubbles())
			set("cancelable", getCancelable())
			set("x", getX())
			set("y", getY())
			set("clientX", getClientX())
			set("clientY", getClientY())
			set("pageX", getPageX())
			set("pageY", getPageY())
			set("screenX", getScreenX())
			set("screenY", getScreenY())
		}
	}
}
