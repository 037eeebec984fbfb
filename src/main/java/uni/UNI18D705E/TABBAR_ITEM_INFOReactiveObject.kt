/*
 * Wraps a TABBAR_ITEM_INFO in a reactive proxy in which every property getter and setter works on
 * the wrapped raw object, not on the values the constructor hands to the superclass. Reads pass
 * the raw value through _tRG with the readonly and shallow flags. Writes first ask __v_canSet,
 * then store into the raw object and report the key with its old and new value to _tRS. All ten
 * properties follow the same pattern, so a new field needs a matching constructor argument and
 * accessor pair.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST")
internal class TABBAR_ITEM_INFOReactiveObject: TABBAR_ITEM_INFO, IUTSReactive<TABBAR_ITEM_INFO> {
    /**
     * The object every accessor reads and writes; clones share this same reference, so a write
     * through one wrapper is seen by all wrappers of it.
     */
    override var __v_raw: TABBAR_ITEM_INFO;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;

    @Suppress("USELESS_CAST")
    constructor(__v_raw: TABBAR_ITEM_INFO, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(title = __v_raw.title, icon = __v_raw.icon, selectedIcon = __v_raw.selectedIcon, disabled = __v_raw.disabled, color = __v_raw.color, selectedColor = __v_raw.selectedColor, openType = __v_raw.openType, url = __v_raw.url, dotType = __v_raw.dotType, dotLabel = __v_raw.dotLabel) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Makes a new wrapper with different flags around the same raw object, not a copy of it, so
     * state stays in one place.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TABBAR_ITEM_INFOReactiveObject {
        return TABBAR_ITEM_INFOReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var title: String?
        get() {
            // The raw value is handed to _tRG with the current readonly and shallow flags, and
            // what it returns is what callers see.
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns at once, so the raw object is
            // left unchanged and _tRS is not called.
            if (!__v_canSet("title")) {
                return;
            }
            // The old value has to be read before the assignment below, because afterwards the raw
            // field already holds the new one and _tRS would get it twice.
            val _v = __v_raw.title;
            __v_raw.title = value;
            _tRS(__v_raw, "title", _v, value);
        }
    override var icon: String?
        get() {
            return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("icon")) {
                return;
            }
            val _v = __v_raw.icon;
            __v_raw.icon = value;
            _tRS(__v_raw, "icon", _v, value);
        }
    override var selectedIcon: String?
        get() {
            return _tRG(__v_raw, "selectedIcon", __v_raw.selectedIcon, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("selectedIcon")) {
                return;
            }
            val _v = __v_raw.selectedIcon;
            __v_raw.selectedIcon = value;
            _tRS(__v_raw, "selectedIcon", _v, value);
        }
    override var disabled: Boolean?
        get() {
            return _tRG(__v_raw, "disabled", __v_raw.disabled, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("disabled")) {
                return;
            }
            val _v = __v_raw.disabled;
            __v_raw.disabled = value;
            _tRS(__v_raw, "disabled", _v, value);
        }
    override var color: String?
        get() {
            return _tRG(__v_raw, "color", __v_raw.color, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("color")) {
                return;
            }
            val _v = __v_raw.color;
            __v_raw.color = value;
            _tRS(__v_raw, "color", _v, value);
        }
    override var selectedColor: String?
        get() {
            return _tRG(__v_raw, "selectedColor", __v_raw.selectedColor, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("selectedColor")) {
                return;
            }
            val _v = __v_raw.selectedColor;
            __v_raw.selectedColor = value;
            _tRS(__v_raw, "selectedColor", _v, value);
        }
    override var openType: String?
        get() {
            return _tRG(__v_raw, "openType", __v_raw.openType, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("openType")) {
                return;
            }
            val _v = __v_raw.openType;
            __v_raw.openType = value;
            _tRS(__v_raw, "openType", _v, value);
        }
    override var url: String?
        get() {
            return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("url")) {
                return;
            }
            val _v = __v_raw.url;
            __v_raw.url = value;
            _tRS(__v_raw, "url", _v, value);
        }
    override var dotType: String?
        get() {
            return _tRG(__v_raw, "dotType", __v_raw.dotType, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("dotType")) {
                return;
            }
            val _v = __v_raw.dotType;
            __v_raw.dotType = value;
            _tRS(__v_raw, "dotType", _v, value);
        }
    override var dotLabel: String?
        get() {
            return _tRG(__v_raw, "dotLabel", __v_raw.dotLabel, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("dotLabel")) {
                return;
            }
            val _v = __v_raw.dotLabel;
            __v_raw.dotLabel = value;
            _tRS(__v_raw, "dotLabel", _v, value);
        }
}
