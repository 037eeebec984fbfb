/*
 * Wraps an xTweenAnimate so that reads of ease, duration, autoRemove, loop, tyty and step pass
 * through _tRG, and writes pass through __v_canSet and _tRS, with the values held in __v_raw. The
 * four callbacks (complete, enter, start and pause) are not overridden. They are copied from raw
 * by the constructor, and after that they are read and written on the wrapper alone. __v_clone
 * builds another wrapper over the same raw object, so clones share the overridden properties but
 * not the callbacks.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class xTweenAnimateReactiveObject : xTweenAnimate, IUTSReactive<xTweenAnimate> {
    override var __v_raw: xTweenAnimate;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The callbacks passed here are the wrapper's own copy. Replacing a callback on raw later does
     * not change this wrapper's callback, and the reverse also holds.
     */
    constructor(__v_raw: xTweenAnimate, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.complete, __v_raw.enter, __v_raw.start, __v_raw.pause, __v_raw.ease, __v_raw.duration, __v_raw.autoRemove, __v_raw.loop, __v_raw.tyty, __v_raw.step) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The new wrapper keeps the same raw object; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): xTweenAnimateReactiveObject {
        return xTweenAnimateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var ease: Any?
        get() {
            // ease is typed Any?, so null or any value is handed to _tRG unchanged and its result
            // is returned as is.
            return _tRG(this.__v_raw, "ease", this.__v_raw.ease, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("ease")) {
                return
            }
            val oldValue = this.__v_raw.ease
            this.__v_raw.ease = value
            _tRS(this.__v_raw, "ease", oldValue, value)
        }
    override var duration: Number
        get() {
            return _tRG(this.__v_raw, "duration", this.__v_raw.duration, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A rejected write leaves raw.duration untouched and sends nothing to _tRS.
            if (!this.__v_canSet("duration")) {
                return
            }
            // For example, changing duration from 300 to 500 writes 500 into raw and then calls
            // _tRS with 300 as the old value and 500 as the new one.
            val oldValue = this.__v_raw.duration
            this.__v_raw.duration = value
            _tRS(this.__v_raw, "duration", oldValue, value)
        }
    override var autoRemove: Boolean?
        get() {
            return _tRG(this.__v_raw, "autoRemove", this.__v_raw.autoRemove, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("autoRemove")) {
                return
            }
            val oldValue = this.__v_raw.autoRemove
            this.__v_raw.autoRemove = value
            _tRS(this.__v_raw, "autoRemove", oldValue, value)
        }
    /**
     * Setting loop to null is an ordinary write: null is stored in raw and reported to _tRS as the
     * new value.
     */
    override var loop: Number?
        get() {
            return _tRG(this.__v_raw, "loop", this.__v_raw.loop, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("loop")) {
                return
            }
            val oldValue = this.__v_raw.loop
            this.__v_raw.loop = value
            _tRS(this.__v_raw, "loop", oldValue, value)
        }
    override var tyty: Boolean?
        get() {
            return _tRG(this.__v_raw, "tyty", this.__v_raw.tyty, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("tyty")) {
                return
            }
            val oldValue = this.__v_raw.tyty
            this.__v_raw.tyty = value
            _tRS(this.__v_raw, "tyty", oldValue, value)
        }
    override var step: Number?
        get() {
            return _tRG(this.__v_raw, "step", this.__v_raw.step, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("step")) {
                return
            }
            val oldValue = this.__v_raw.step
            this.__v_raw.step = value
            _tRS(this.__v_raw, "step", oldValue, value)
        }
}
