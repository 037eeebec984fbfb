/*
 * Wraps a raw PICKER_ITEM_INFO so that each of its four properties is read through _tRG and
 * written through _tRS, while the values themselves stay in the raw object. The readonly and
 * shallow flags go to every read, and all three flags go to any clone.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class PICKER_ITEM_INFOReactiveObject : PICKER_ITEM_INFO, IUTSReactive<PICKER_ITEM_INFO> {

	override var __v_raw: PICKER_ITEM_INFO
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean

	/**
	 * The superclass copies of the raw values are set once here and never read by the overridden
	 * accessors, which all go to __v_raw.
	 */
	constructor(__v_raw: PICKER_ITEM_INFO, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.title, __v_raw.id, __v_raw.children, __v_raw.disabled) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}

	/**
	 * The clone shares the same raw object, so writes through either wrapper are seen by both.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PICKER_ITEM_INFOReactiveObject {
		return PICKER_ITEM_INFOReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}

	override var title: String
		get() {
			return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow);
		}
		set(value) {
			// When __v_canSet refuses the key, the write is dropped silently and the raw object
			// stays unchanged.
			if (!this.__v_canSet("title")) {
				return;
			}
			// The old value is read before assignment so that _tRS receives both the previous and
			// the new title.
			val oldValue = this.__v_raw.title;
			this.__v_raw.title = value;
			_tRS(this.__v_raw, "title", oldValue, value);
		}
	override var id: String?
		get() {
			return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
		}
		set(value) {
			if (!this.__v_canSet("id")) {
				return;
			}
			val oldValue = this.__v_raw.id;
			this.__v_raw.id = value;
			_tRS(this.__v_raw, "id", oldValue, value);
		}
	override var children: UTSArray<PICKER_ITEM_INFO>?
		get() {
			return _tRG(this.__v_raw, "children", this.__v_raw.children, this.__v_isReadonly, this.__v_isShallow);
		}
		set(value) {
			if (!this.__v_canSet("children")) {
				return;
			}
			val oldValue = this.__v_raw.children;
			this.__v_raw.children = value;
			_tRS(this.__v_raw, "children", oldValue, value);
		}
	override var disabled: Boolean?
		get() {
			return _tRG(this.__v_raw, "disabled", this.__v_raw.disabled, this.__v_isReadonly, this.__v_isShallow);
		}
		set(value) {
			if (!this.__v_canSet("disabled")) {
				return;
			}
			val oldValue = this.__v_raw.disabled;
			this.__v_raw.disabled = value;
			_tRS(this.__v_raw, "disabled", oldValue, value);
		}

	/**
	 * The IUTSReactive version is chosen explicitly over the one inherited through the class
	 * chain.
	 */
	override fun toJSON(): Any? {
		return super<IUTSReactive>.toJSON();
	}

	override fun toLog(): Any? {
		return super<IUTSReactive>.toLog();
	}

	override fun toLogV2Simple(): Any? {
		return super<IUTSReactive>.toLogV2Simple();
	}
}
