/*
 * Wraps an xPageStyle in a reactive view. All four string properties read from the wrapped raw
 * style through _tRG, with the readonly and shallow flags. On a write, each setter asks
 * __v_canSet, writes the raw field, then passes the key with the old and new values to _tRS. The
 * fields handed to the superclass constructor are never read by these accessors.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw style given here stays shared; this wrapper does not copy it for later reads.
 */
class xPageStyleReactiveObject(__v_raw: xPageStyle, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : xPageStyle(__v_raw.path, __v_raw.backgroundColorContent, __v_raw.navigationBarBackgroundColor, __v_raw.navigationBarTextStyle), IUTSReactive<xPageStyle> {
    override var __v_raw: xPageStyle
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Gives a new wrapper with other flags over the same raw style, so edits through either one
     * show in both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): xPageStyleReactiveObject {
        return xPageStyleReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var path: String
        get() = _tRG(this.__v_raw, "path", this.__v_raw.path, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A rejected key ends the setter early, so neither the raw style nor _tRS sees the new
            // value.
            if (!this.__v_canSet("path")) {
                return
            }
            // The old value is saved before the write; setting path from a to b reports a and b to
            // _tRS.
            val oldValue = this.__v_raw.path
            this.__v_raw.path = value
            _tRS(this.__v_raw, "path", oldValue, value)
        }
    override var backgroundColorContent: String
        get() = _tRG(this.__v_raw, "backgroundColorContent", this.__v_raw.backgroundColorContent, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("backgroundColorContent")) {
                return
            }
            val oldValue = this.__v_raw.backgroundColorContent
            this.__v_raw.backgroundColorContent = value
            _tRS(this.__v_raw, "backgroundColorContent", oldValue, value)
        }
    override var navigationBarBackgroundColor: String
        get() = _tRG(this.__v_raw, "navigationBarBackgroundColor", this.__v_raw.navigationBarBackgroundColor, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("navigationBarBackgroundColor")) {
                return
            }
            val oldValue = this.__v_raw.navigationBarBackgroundColor
            this.__v_raw.navigationBarBackgroundColor = value
            _tRS(this.__v_raw, "navigationBarBackgroundColor", oldValue, value)
        }
    override var navigationBarTextStyle: String
        get() = _tRG(this.__v_raw, "navigationBarTextStyle", this.__v_raw.navigationBarTextStyle, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("navigationBarTextStyle")) {
                return
            }
            val oldValue = this.__v_raw.navigationBarTextStyle
            this.__v_raw.navigationBarTextStyle = value
            // The key passed to _tRS matches the one checked by __v_canSet and read by _tRG.
            _tRS(this.__v_raw, "navigationBarTextStyle", oldValue, value)
        }
}
