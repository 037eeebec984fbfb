/*
 * Gives reactive access to a MsgData by forwarding every property to the wrapped raw instance.
 * Each getter passes the raw object, the key, the current raw value and the readonly and shallow
 * flags to _tRG. Each setter first asks __v_canSet, then writes the raw field and reports the old
 * and new values through _tRS. Wrappers made by __v_clone point at the same raw object, so they
 * all share its state.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MsgDataReactiveObject : MsgData, IUTSReactive<MsgData> {
    override var __v_raw: MsgData;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    constructor(__v_raw: MsgData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.msg, __v_raw.showTime, __v_raw.time) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Only the flags change; the new wrapper shares __v_raw, so a write through either wrapper is
     * seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MsgDataReactiveObject {
        return MsgDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            return _tRG<MsgData, String>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped with no error and _tRS is not
            // called.
            if (!this.__v_canSet("id")) {
                return;
            }
            // The old value has to be read before the write, or _tRS would receive the new value
            // twice.
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            _tRS<String>(this.__v_raw, "id", oldValue, value);
        }
    override var msg: Message
        get() {
            return _tRG<MsgData, Message>(this.__v_raw, "msg", this.__v_raw.msg, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("msg")) {
                return;
            }
            val oldValue = this.__v_raw.msg;
            this.__v_raw.msg = value;
            _tRS<Message>(this.__v_raw, "msg", oldValue, value);
        }
    override var showTime: Boolean
        get() {
            return _tRG<MsgData, Boolean>(this.__v_raw, "showTime", this.__v_raw.showTime, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("showTime")) {
                return;
            }
            val oldValue = this.__v_raw.showTime;
            this.__v_raw.showTime = value;
            _tRS<Boolean>(this.__v_raw, "showTime", oldValue, value);
        }
    override var time: String
        get() {
            return _tRG<MsgData, String>(this.__v_raw, "time", this.__v_raw.time, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("time")) {
                return;
            }
            val oldValue = this.__v_raw.time;
            this.__v_raw.time = value;
            _tRS<String>(this.__v_raw, "time", oldValue, value);
        }
}
