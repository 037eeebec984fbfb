/*
 * Wraps an existing xSIZE so that reads and writes of width, height, top and left go through the
 * reactive helpers, while the values themselves stay in the wrapped object held in __v_raw. Each
 * getter hands _tRG the raw object, the property name, its current raw value and this wrapper's
 * readonly and shallow flags. Each setter first asks __v_canSet, and only then writes the raw
 * field and reports the change to _tRS.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class xSIZEReactiveObject : xSIZE, IUTSReactive<xSIZE> {  
	override var __v_raw: xSIZE
    override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The raw values are passed to the superclass constructor, but the overridden accessors below
	 * read and write __v_raw rather than any field the superclass keeps.
	 */
	constructor(__v_raw: xSIZE, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(
			__v_raw.width,
			__v_raw.height,
			__v_raw.top,
			__v_raw.left
        ) {
		this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}

	/**
	 * Returns a new wrapper over the same raw object with different flags, so writes through
	 * either wrapper change the same xSIZE.
	 */
	override fun __v_clone (__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): xSIZEReactiveObject {
		return xSIZEReactiveObject(
			__v_raw,
			__v_isReadonly,
			__v_isShallow,
			__v_skip
        )
	}
	override var width: Number
		get() {
			// The value returned is whatever _tRG gives back for the raw width, given the readonly
			// and shallow flags.
			return _tRG<Number>(this.__v_raw, "width", this.__v_raw.width, this.__v_isReadonly, this.__v_isShallow)
		}
		set(value) {
			// When __v_canSet refuses, the setter returns without touching the raw object or
			// calling _tRS.
			if (!this.__v_canSet("width")) {
				return
			}
			// The old value is read before the write so that _tRS gets both the previous and the
			// new width.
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
}
