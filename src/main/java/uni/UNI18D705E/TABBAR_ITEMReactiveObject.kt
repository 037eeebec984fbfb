/*
 * Gives TABBAR_ITEM a wrapper whose ten properties read and write the raw item rather than their
 * own storage. A read passes the key, the raw value and the readonly and shallow flags to _tRG. A
 * write is checked with __v_canSet, stored on the raw item, then reported to _tRS together with
 * the value it replaced. __v_clone changes only the flags, so all wrappers over one item share its
 * data.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The ten values handed to the TABBAR_ITEM constructor just fill its parameters; no accessor here
 * reads those stored copies, and the setters never update them.
 */
internal class TABBAR_ITEMReactiveObject(__v_raw: TABBAR_ITEM, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : TABBAR_ITEM(__v_raw.title, __v_raw.icon, __v_raw.selectedIcon, __v_raw.disabled, __v_raw.color, __v_raw.selectedColor, __v_raw.openType, __v_raw.url, __v_raw.dotType, __v_raw.dotLabel), IUTSReactive<TABBAR_ITEM> {
    override lateinit var __v_raw: TABBAR_ITEM
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false

    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Reuses this.__v_raw, not this wrapper, so a clone of a clone still sits directly on the
     * original TABBAR_ITEM, with only the three flags replaced.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TABBAR_ITEMReactiveObject {
        return TABBAR_ITEMReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get(): String {
            // The !! turns a null from _tRG into a NullPointerException, which keeps the non-null
            // String type of title; the same holds for every other non-null getter here.
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)!!
        }
        set(value) {
            // When __v_canSet rejects the key, the setter returns without any error, leaving the
            // raw title unchanged and _tRS uncalled, so the caller cannot tell that the write was
            // ignored.
            if (!__v_canSet("title")) {
                return
            }
            // The old value is read before the assignment so that _tRS receives both values, e.g.
            // old "A" and new "B"; reading it afterwards would pass "B" twice.
            val __v_old = __v_raw.title
            this.__v_raw.title = value
            _tRS(__v_raw, "title", __v_old, value)
        }
    override var icon: String
        get(): String {
            return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)!!
        }
        set(value) {
            if (!__v_canSet("icon")) {
                return
            }
            val __v_old = __v_raw.icon
            this.__v_raw.icon = value
            _tRS(__v_raw, "icon", __v_old, value)
        }
    override var selectedIcon: String
        get(): String {
            return _tRG(__v_raw, "selectedIcon", __v_raw.selectedIcon, __v_isReadonly, __v_isShallow)!!
        }
        set(value) {
            if (!__v_canSet("selectedIcon")) {
                return
            }
            val __v_old = __v_raw.selectedIcon
            this.__v_raw.selectedIcon = value
            _tRS(__v_raw, "selectedIcon", __v_old, value)
        }
    override var disabled: Boolean
        get(): Boolean {
            return _tRG(__v_raw, "disabled", __v_raw.disabled, __v_isReadonly, __v_isShallow)!!
        }
        set(value) {
            if (!__v_canSet("disabled")) {
                return
            }
            val __v_old = __v_raw.disabled
            this.__v_raw.disabled = value
            _tRS(__v_raw, "disabled", __v_old, value)
        }
    override var color: String
        get(): String {
            return _tRG(__v_raw, "color", __v_raw.color, __v_isReadonly, __v_isShallow)!!
        }
        set(value) {
            if (!__v_canSet("color")) {
                return
            }
            val __v_old = __v_raw.color
            this.__v_raw.color = value
            _tRS(__v_raw, "color", __v_old, value)
        }
    override var selectedColor: String
        get(): String {
            return _tRG(__v_raw, "selectedColor", __v_raw.selectedColor, __v_isReadonly, __v_isShallow)!!
        }
        set(value) {
            if (!__v_canSet("selectedColor")) {
                return
            }
            val __v_old = __v_raw.selectedColor
            this.__v_raw.selectedColor = value
            _tRS(__v_raw, "selectedColor", __v_old, value)
        }
    override var openType: String
        get(): String {
            return _tRG(__v_raw, "openType", __v_raw.openType, __v_isReadonly, __v_isShallow)!!
        }
        set(value) {
            if (!__v_canSet("openType")) {
                return
            }
            val __v_old = __v_raw.openType
            this.__v_raw.openType = value
            _tRS(__v_raw, "openType", __v_old, value)
        }
    override var url: String
        get(): String {
            return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)!!
        }
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            val __v_old = __v_raw.url
            this.__v_raw.url = value
            _tRS(__v_raw, "url", __v_old, value)
        }
    override var dotType: String?
        get(): String? {
            // Unlike the non-null getters there is no !!, so a null from _tRG is returned as it
            // is, matching the null default of dotType.
            return _tRG(__v_raw, "dotType", __v_raw.dotType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dotType")) {
                return
            }
            val __v_old = __v_raw.dotType
            this.__v_raw.dotType = value
            _tRS(__v_raw, "dotType", __v_old, value)
        }
    override var dotLabel: String?
        get(): String? {
            return _tRG(__v_raw, "dotLabel", __v_raw.dotLabel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dotLabel")) {
                return
            }
            val __v_old = __v_raw.dotLabel
            // Null is accepted here; it is stored on the raw item and passed to _tRS like any
            // other value.
            this.__v_raw.dotLabel = value
            _tRS(__v_raw, "dotLabel", __v_old, value)
        }
}
