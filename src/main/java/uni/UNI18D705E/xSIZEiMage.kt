/*
 * Holds a size and position (width, height, top, left) together with a scale, all as non-null
 * Numbers marked @JsonNotNull.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class xSIZEiMage: UTSReactiveObject {
	@JsonNotNull
	open var width: Number
	
	@JsonNotNull
	open var height: Number

	@JsonNotNull
	open var top: Number
	
	@JsonNotNull
	open var left: Number

	@JsonNotNull
	open var scale: Number

	constructor(width: Number, height: Number, top: Number, left: Number, scale: Number) : super() {
		this.width = width
		this.height = height
		this.top = top
		this.left = left
		this.scale = scale
	}

	/**
	 * Builds its reactive form by wrapping this instance in xSIZEiMageReactiveObject with the
	 * flags given.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return xSIZEiMageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
