/*
 * Wraps an xSIZEiMage so that reads and writes of width, height, top, left and scale go through
 * the reactive helpers, while the data stays in the wrapped object in __v_raw. A read passes the
 * raw object, the property name, its raw value and this wrapper's readonly and shallow flags to
 * _tRG, and returns what _tRG gives back. A write is dropped when __v_canSet refuses; otherwise
 * the old raw value is kept, the new one is stored in the raw object, and _tRS is told the name
 * together with the old and new values.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class xSIZEiMageReactiveObject : xSIZEiMage, IUTSReactive<xSIZEiMage> {  
	override var __v_raw: xSIZEiMage
    override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The raw values go to the superclass constructor, but the overrides below always work on
	 * __v_raw.
	 */
	constructor(__v_raw: xSIZEiMage, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(
			__v_raw.width,
			__v_raw.height,
			__v_raw.top,
			__v_raw.left,
			__v_raw.scale
        ) {
		this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}

	/**
	 * Makes another wrapper around the same raw object with new flags, so both wrappers see and
	 * change the same data.
	 */
	override fun __v_clone (__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): xSIZEiMageReactiveObject {
		return xSIZEiMageReactiveObject(
			__v_raw,
			__v_isReadonly,
			__v_isShallow,
			__v_skip
        )
	}
	override var width: Number
		get() {
			return _tRG<Number>(this.__v_raw, "width", this.__v_raw.width, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			// Without this check, a write would change the raw object even when __v_canSet forbids
			// it.
			if (!this.__v_canSet("width")) {
				return
			}
			val oldValue = this.__v_raw.width
			this.__v_raw.width = value
			_tRS<Number>(this.__v_raw, "width", oldValue, value)
		}
	override var height: Number
		get() {
			return _tRG<Number>(this.__v_raw, "height", this.__v_raw.height, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("height")) {
				return
			}
			val oldValue = this.__v_raw.height
			this.__v_raw.height = value
			_tRS<Number>(this.__v_raw, "height", oldValue, value)
		}
	override var top: Number
		get() {
			return _tRG<Number>(this.__v_raw, "top", this.__v_raw.top, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("top")) {
				return
			}
			val oldValue = this.__v_raw.top
			this.__v_raw.top = value
			_tRS<Number>(this.__v_raw, "top", oldValue, value)
		}
	override var left: Number
		get() {
			return _tRG<Number>(this.__v_raw, "left", this.__v_raw.left, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("left")) {
				return
			}
			val oldValue = this.__v_raw.left
			this.__v_raw.left = value
			_tRS<Number>(this.__v_raw, "left", oldValue, value)
		}
	override var scale: Number
		get() {
			return _tRG<Number>(this.__v_raw, "scale", this.__v_raw.scale, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			if (!this.__v_canSet("scale")) {
				return
			}
			// The old value is taken before the raw field is overwritten, so _tRS receives both
			// values, for example 1 as the old scale and 2 as the new one.
			val oldValue = this.__v_raw.scale
			this.__v_raw.scale = value
			_tRS<Number>(this.__v_raw, "scale", oldValue, value)
		}
}
