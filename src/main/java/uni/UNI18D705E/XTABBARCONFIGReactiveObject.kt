/*
 * Reactive view over the tab bar config. Active index, bar height and item list are read from and
 * written to __v_raw: reads go via _tRG with the flags, and accepted writes go via _tRS with the
 * old and new values.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class XTABBARCONFIGReactiveObject(
    __v_raw: XTABBARCONFIG,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : XTABBARCONFIG(__v_raw.tabbarActiveIndex, __v_raw.tabbarHeight, __v_raw.list), IUTSReactive<XTABBARCONFIG> {
    override var __v_raw: XTABBARCONFIG = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Clones keep the same raw config, so every clone and the original view read and write the
     * same values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): XTABBARCONFIGReactiveObject {
        return XTABBARCONFIGReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var tabbarActiveIndex: Number
        get() {
            return _tRG(__v_raw, "tabbarActiveIndex", __v_raw.tabbarActiveIndex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Refused writes return silently: the index keeps its value and nothing is reported.
            if (!__v_canSet("tabbarActiveIndex")) {
                return
            }
            // The old index is captured before assignment; for example, switching from tab 0 to
            // tab 2 reports 0 as the old value and 2 as the new one to _tRS.
            val _v = __v_raw.tabbarActiveIndex
            __v_raw.tabbarActiveIndex = value
            _tRS(__v_raw, "tabbarActiveIndex", _v, value)
        }
    override var tabbarHeight: Number
        get() {
            return _tRG(__v_raw, "tabbarHeight", __v_raw.tabbarHeight, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tabbarHeight")) {
                return
            }
            val _v = __v_raw.tabbarHeight
            __v_raw.tabbarHeight = value
            _tRS(__v_raw, "tabbarHeight", _v, value)
        }
    /**
     * Only replacing the whole array goes through this setter; pushing to or removing from the
     * current list changes it without calling _tRS here.
     */
    override var list: UTSArray<TABBAR_ITEM_INFO>
        get() {
            return _tRG(__v_raw, "list", __v_raw.list, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("list")) {
                return
            }
            val _v = __v_raw.list
            __v_raw.list = value
            _tRS(__v_raw, "list", _v, value)
        }
}
