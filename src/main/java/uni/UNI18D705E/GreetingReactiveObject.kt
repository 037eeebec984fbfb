/*
 * Wraps a raw Greeting so that reads of name and messages go through _tRG and writes go through
 * _tRS. The overridden properties read and write __v_raw, so the raw object is the one store of
 * values. __v_clone builds a new wrapper over the same raw object with new flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class GreetingReactiveObject: Greeting, IUTSReactive<Greeting> {
    override var __v_raw: Greeting
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: Greeting, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.name, __v_raw.messages) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GreetingReactiveObject {
        return GreetingReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * The getter hands the raw object, the key, the current raw value and the readonly and shallow
     * flags to _tRG and returns its result.
     */
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // If __v_canSet refuses the key, the write is dropped: the raw object keeps its value
            // and _tRS is not called.
            if (!__v_canSet("name")) {
                return
            }
            // The old value is read before the assignment, so _tRS gets both; renaming "a" to "b"
            // passes "a" and then "b".
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var messages: String
        get() {
            return _tRG(__v_raw, "messages", __v_raw.messages, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("messages")) {
                return
            }
            val oldValue = __v_raw.messages
            __v_raw.messages = value
            _tRS(__v_raw, "messages", oldValue, value)
        }
}
