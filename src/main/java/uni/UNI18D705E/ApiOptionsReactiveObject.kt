/*
 * Reactive proxy over one ApiOptions instance. Each property read goes through _tRG with the raw
 * value and the readonly and shallow flags. Each write first asks __v_canSet, then updates the raw
 * object and reports the old and new values to _tRS. The overridden accessors read and write only
 * __v_raw, never the copies passed to the superclass constructor. __v_clone builds another proxy
 * over the same raw object, so proxies with different flags share state.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ApiOptionsReactiveObject : ApiOptions, IUTSReactive<ApiOptions> {
    override var __v_raw: ApiOptions
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw values go to ApiOptions only because its constructor requires them. The proxy keeps
     * __v_raw and the three flags it was built with.
     */
    constructor(__v_raw: ApiOptions, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.type, __v_raw.base, __v_raw.endpoint, __v_raw.key, __v_raw.model, __v_raw.temperature, __v_raw.emojiRecognitionEnabled) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * All seven properties follow this pattern. _tRG gets the property name, the current raw value
     * and the readonly and shallow flags, and callers see its result.
     */
    override var type: String
        get() = _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses a write, the setter returns silently, without changing the
            // raw object or notifying _tRS.
            if (!__v_canSet("type")) {
                return
            }
            // The old value is captured before the assignment so _tRS can be given both old and
            // new values.
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    override var base: String
        get() = _tRG(__v_raw, "base", __v_raw.base, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("base")) {
                return
            }
            val oldValue = this.__v_raw.base
            this.__v_raw.base = value
            _tRS(__v_raw, "base", oldValue, value)
        }
    override var endpoint: String
        get() = _tRG(__v_raw, "endpoint", __v_raw.endpoint, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("endpoint")) {
                return
            }
            val oldValue = this.__v_raw.endpoint
            this.__v_raw.endpoint = value
            _tRS(__v_raw, "endpoint", oldValue, value)
        }
    override var key: String
        get() = _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("key")) {
                return
            }
            val oldValue = this.__v_raw.key
            this.__v_raw.key = value
            _tRS(__v_raw, "key", oldValue, value)
        }
    override var model: String
        get() = _tRG(__v_raw, "model", __v_raw.model, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("model")) {
                return
            }
            val oldValue = this.__v_raw.model
            this.__v_raw.model = value
            _tRS(__v_raw, "model", oldValue, value)
        }
    override var temperature: Number
        get() = _tRG(__v_raw, "temperature", __v_raw.temperature, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("temperature")) {
                return
            }
            val oldValue = this.__v_raw.temperature
            this.__v_raw.temperature = value
            _tRS(__v_raw, "temperature", oldValue, value)
        }
    override var emojiRecognitionEnabled: Boolean
        get() = _tRG(__v_raw, "emojiRecognitionEnabled", __v_raw.emojiRecognitionEnabled, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("emojiRecognitionEnabled")) {
                return
            }
            val oldValue = this.__v_raw.emojiRecognitionEnabled
            this.__v_raw.emojiRecognitionEnabled = value
            _tRS(__v_raw, "emojiRecognitionEnabled", oldValue, value)
        }
    /**
     * The raw object is shared, not copied, so writes through either proxy reach the same
     * ApiOptions.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ApiOptionsReactiveObject {
        return ApiOptionsReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
