/*
 * Wraps an IdNameData so that reads and writes of id and name go through the uni-app Vue reactive
 * helpers. Each getter passes the field name, raw value and readonly/shallow flags to _tRG. Each
 * setter, once __v_canSet allows it, writes __v_raw and then reports the old and new values to
 * _tRS. The wrapper holds no state of its own beyond its flags.
 */
package uni.UNI18D705E

internal class IdNameDataReactiveObject(__v_raw: IdNameData, __v_isReadonly: Boolean = false, __v_isShallow: Boolean = false, __v_skip: Boolean = false): IdNameData(__v_raw.id, __v_raw.name), io.dcloud.uniapp.vue.IUTSReactive<IdNameData> {
    override var __v_raw: IdNameData;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The clone wraps the same __v_raw object with new flags, so writes through either wrapper
     * change the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IdNameDataReactiveObject {
        return IdNameDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            return io.dcloud.uniapp.vue._tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // When the key may not be set, the assignment is dropped silently and _tRS is not
            // called.
            if (!this.__v_canSet("id")) {
                return;
            }
            // The old value is read before the write so that _tRS receives both values.
            var oldValue = this.__v_raw.id;
            this.__v_raw.id = value;
            io.dcloud.uniapp.vue._tRS(this.__v_raw, "id", oldValue, value);
        }
    override var name: String
        get() {
            return io.dcloud.uniapp.vue._tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return;
            }
            var oldValue = this.__v_raw.name;
            this.__v_raw.name = value;
            io.dcloud.uniapp.vue._tRS(this.__v_raw, "name", oldValue, value);
        }
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
