/*
 * Wraps a globalStoreType so that each of its fourteen properties is read and written through the
 * uni-app reactive helpers. The constructor hands the raw object's current values to the
 * superclass, but every overridden accessor here goes to __v_raw, so the raw object holds the live
 * state. Getters pass the raw value, the readonly flag and the shallow flag to _tRG and return its
 * result. Setters ask __v_canSet first, keep the old value, write the new one into __v_raw and
 * then pass both values to _tRS. __v_clone builds another wrapper over the same raw object with
 * new flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Extends globalStoreType so the wrapper can be used wherever the plain store type is expected,
 * and implements IUTSReactive over that same type.
 */
class globalStoreTypeReactiveObject : globalStoreType, IUTSReactive<globalStoreType> {
    /**
     * The wrapped object; every getter below reads from it and every setter writes to it.
     */
    override var __v_raw: globalStoreType
    /**
     * Passed to _tRG on each read; the setters here do not read it directly and only go through
     * __v_canSet.
     */
    override var __v_isReadonly: Boolean
    /**
     * Passed to _tRG with each read, alongside the readonly flag.
     */
    override var __v_isShallow: Boolean
    /**
     * Stored and carried into clones; none of the accessors in this class read it.
     */
    override var __v_skip: Boolean
    /**
     * The superclass constructor needs values for all fourteen fields, so they are copied from the
     * raw object at construction; later writes through this wrapper update __v_raw, not these
     * copies.
     */
    constructor(__v_raw: globalStoreType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.launchText, __v_raw.selectedWallpaper, __v_raw.soundEnabled, __v_raw.apiSettings, __v_raw.statusApiSettings, __v_raw.memoryApiSettings, __v_raw.memoryConfig, __v_raw.globalMemorySettings, __v_raw.editGreetings, __v_raw.currentContact, __v_raw.isWaitingForReply, __v_raw.isTyping, __v_raw.isInCall, __v_raw.isInVideoCall) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Reuses the same __v_raw reference, so a clone with different flags and this wrapper share
     * one underlying state.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): globalStoreTypeReactiveObject {
        return globalStoreTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every property below follows this same pattern; the getter caches nothing, so each read sees
     * the current value in __v_raw.
     */
    override var launchText: String
        get() {
            return _tRG(__v_raw, "launchText", __v_raw.launchText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false the assignment is dropped without an error and __v_raw
            // keeps its old value.
            if (!__v_canSet("launchText")) {
                return
            }
            // The old value has to be captured before the next line overwrites it, because _tRS
            // receives both the previous and the new value.
            val launchText = __v_raw.launchText;
            __v_raw.launchText = value
            // Runs only after the raw field already holds the new value.
            _tRS(__v_raw, "launchText", launchText, value)
        }
    override var selectedWallpaper: String
        get() {
            return _tRG(__v_raw, "selectedWallpaper", __v_raw.selectedWallpaper, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("selectedWallpaper")) {
                return
            }
            val selectedWallpaper = __v_raw.selectedWallpaper;
            __v_raw.selectedWallpaper = value
            _tRS(__v_raw, "selectedWallpaper", selectedWallpaper, value)
        }
    override var soundEnabled: Boolean
        get() {
            return _tRG(__v_raw, "soundEnabled", __v_raw.soundEnabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("soundEnabled")) {
                return
            }
            val soundEnabled = __v_raw.soundEnabled;
            __v_raw.soundEnabled = value
            _tRS(__v_raw, "soundEnabled", soundEnabled, value)
        }
    override var apiSettings: ApiOptions
        get() {
            return _tRG(__v_raw, "apiSettings", __v_raw.apiSettings, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("apiSettings")) {
                return
            }
            val apiSettings = __v_raw.apiSettings;
            __v_raw.apiSettings = value
            _tRS(__v_raw, "apiSettings", apiSettings, value)
        }
    /**
     * Nullable: null is stored in __v_raw and passed to _tRS like any other value.
     */
    override var statusApiSettings: ApiOptions?
        get() {
            return _tRG(__v_raw, "statusApiSettings", __v_raw.statusApiSettings, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("statusApiSettings")) {
                return
            }
            val statusApiSettings = __v_raw.statusApiSettings;
            __v_raw.statusApiSettings = value
            _tRS(__v_raw, "statusApiSettings", statusApiSettings, value)
        }
    override var memoryApiSettings: ApiOptions?
        get() {
            return _tRG(__v_raw, "memoryApiSettings", __v_raw.memoryApiSettings, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("memoryApiSettings")) {
                return
            }
            val memoryApiSettings = __v_raw.memoryApiSettings;
            __v_raw.memoryApiSettings = value
            _tRS(__v_raw, "memoryApiSettings", memoryApiSettings, value)
        }
    override var memoryConfig: MemoryConfig
        get() {
            return _tRG(__v_raw, "memoryConfig", __v_raw.memoryConfig, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("memoryConfig")) {
                return
            }
            val memoryConfig = __v_raw.memoryConfig;
            __v_raw.memoryConfig = value
            _tRS(__v_raw, "memoryConfig", memoryConfig, value)
        }
    override var globalMemorySettings: MemorySettings
        get() {
            return _tRG(__v_raw, "globalMemorySettings", __v_raw.globalMemorySettings, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("globalMemorySettings")) {
                return
            }
            val globalMemorySettings = __v_raw.globalMemorySettings;
            __v_raw.globalMemorySettings = value
            _tRS(__v_raw, "globalMemorySettings", globalMemorySettings, value)
        }
    /**
     * Only assigning a whole new array goes through this setter; adding or removing elements on
     * the array returned by the getter does not call it.
     */
    override var editGreetings: UTSArray<Greeting>
        get() {
            return _tRG(__v_raw, "editGreetings", __v_raw.editGreetings, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("editGreetings")) {
                return
            }
            val editGreetings = __v_raw.editGreetings;
            __v_raw.editGreetings = value
            _tRS(__v_raw, "editGreetings", editGreetings, value)
        }
    /**
     * Assigning null clears the contact in __v_raw through the same checked path.
     */
    override var currentContact: Contact?
        get() {
            return _tRG(__v_raw, "currentContact", __v_raw.currentContact, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("currentContact")) {
                return
            }
            val currentContact = __v_raw.currentContact;
            __v_raw.currentContact = value
            _tRS(__v_raw, "currentContact", currentContact, value)
        }
    override var isWaitingForReply: Boolean
        get() {
            return _tRG(__v_raw, "isWaitingForReply", __v_raw.isWaitingForReply, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isWaitingForReply")) {
                return
            }
            val isWaitingForReply = __v_raw.isWaitingForReply;
            __v_raw.isWaitingForReply = value
            _tRS(__v_raw, "isWaitingForReply", isWaitingForReply, value)
        }
    override var isTyping: Boolean
        get() {
            return _tRG(__v_raw, "isTyping", __v_raw.isTyping, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isTyping")) {
                return
            }
            val isTyping = __v_raw.isTyping;
            __v_raw.isTyping = value
            _tRS(__v_raw, "isTyping", isTyping, value)
        }
    override var isInCall: Boolean
        get() {
            return _tRG(__v_raw, "isInCall", __v_raw.isInCall, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isInCall")) {
                return
            }
            val isInCall = __v_raw.isInCall;
            __v_raw.isInCall = value
            _tRS(__v_raw, "isInCall", isInCall, value)
        }
    override var isInVideoCall: Boolean
        get() {
            return _tRG(__v_raw, "isInVideoCall", __v_raw.isInVideoCall, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isInVideoCall")) {
                return
            }
            val isInVideoCall = __v_raw.isInVideoCall;
            __v_raw.isInVideoCall = value
            _tRS(__v_raw, "isInVideoCall", isInVideoCall, value)
        }
}
