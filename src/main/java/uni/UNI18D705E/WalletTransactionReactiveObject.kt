/*
 * Wraps a WalletTransaction so that each of its seven properties is read and written through the
 * uni-app Vue reactive helpers. A getter gives _tRG the raw object, the property name, the raw
 * value and the readonly and shallow flags, and returns what _tRG gives back. A setter asks
 * __v_canSet first, then writes the raw field and calls _tRS with the old and new values. Every
 * accessor works on __v_raw, so the wrapped transaction carries the state and each wrapper cloned
 * from it shares that state.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The base constructor gets the raw values in the positional order WalletTransaction declares
 * them; reordering either side would mix up same-typed fields such as type and description.
 */
class WalletTransactionReactiveObject(
    __v_raw: WalletTransaction,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : WalletTransaction(__v_raw.id, __v_raw.type, __v_raw.amount, __v_raw.description, __v_raw.characterId, __v_raw.timestamp, __v_raw.relatedMessageId), IUTSReactive<WalletTransaction> {
    override var __v_raw: WalletTransaction
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false
    /**
     * Returns a fresh wrapper over the same raw transaction with the given flags, so both wrappers
     * share state.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WalletTransactionReactiveObject {
        return WalletTransactionReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key leaves the raw id untouched and skips _tRS, with no error raised.
            if (!__v_canSet("id")) {
                return
            }
            // The old value has to be captured first because _tRS receives both values after the
            // raw field has changed.
            val rawValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", rawValue, value)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val rawValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", rawValue, value)
        }
    override var amount: Number
        get() {
            return _tRG(__v_raw, "amount", __v_raw.amount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("amount")) {
                return
            }
            val rawValue = __v_raw.amount
            __v_raw.amount = value
            _tRS(__v_raw, "amount", rawValue, value)
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val rawValue = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", rawValue, value)
        }
    override var characterId: String
        get() {
            return _tRG(__v_raw, "characterId", __v_raw.characterId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("characterId")) {
                return
            }
            val rawValue = __v_raw.characterId
            __v_raw.characterId = value
            _tRS(__v_raw, "characterId", rawValue, value)
        }
    override var timestamp: Number
        get() {
            return _tRG(__v_raw, "timestamp", __v_raw.timestamp, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timestamp")) {
                return
            }
            val rawValue = __v_raw.timestamp
            __v_raw.timestamp = value
            _tRS(__v_raw, "timestamp", rawValue, value)
        }
    override var relatedMessageId: String
        get() {
            return _tRG(__v_raw, "relatedMessageId", __v_raw.relatedMessageId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("relatedMessageId")) {
                return
            }
            val rawValue = __v_raw.relatedMessageId
            __v_raw.relatedMessageId = value
            _tRS(__v_raw, "relatedMessageId", rawValue, value)
        }
    /**
     * Assigns the wrapper state after the base constructor has run; the __v_skip line overrides
     * its false default.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
