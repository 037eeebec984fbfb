/*
 * Wraps an IMG_SIZE_INFO_PLACE__1 so that width and height are read from and written to the object
 * kept in __v_raw. The values handed to the superclass constructor are initial copies that the
 * overridden accessors never use. Getters pass the raw value and the readonly and shallow flags to
 * _tRG.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST")
internal class IMG_SIZE_INFO_PLACE__1ReactiveObject constructor(__v_raw: IMG_SIZE_INFO_PLACE__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : IMG_SIZE_INFO_PLACE__1(__v_raw.width, __v_raw.height), IUTSReactive<IMG_SIZE_INFO_PLACE__1> {
    override var __v_raw: IMG_SIZE_INFO_PLACE__1 = __v_raw;

    override var __v_isReadonly: Boolean = __v_isReadonly;

    override var __v_isShallow: Boolean = __v_isShallow;

    override var __v_skip: Boolean = __v_skip;

    /**
     * The new wrapper shares the same __v_raw; only the three flags can differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IMG_SIZE_INFO_PLACE__1ReactiveObject {
        return IMG_SIZE_INFO_PLACE__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override open var width: String
        get() {
            return _tRG(__v_raw, "width", __v_raw.width, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write leaves __v_raw unchanged and skips _tRS entirely.
            if (!__v_canSet("width")) {
                return
            }
            // Capture the previous width before overwriting it so that _tRS gets the old and the
            // new value.
            val oldValue = __v_raw.width
            __v_raw.width = value
            _tRS(__v_raw, "width", oldValue, value)
        }
    override open var height: String
        get() {
            return _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("height")) {
                return
            }
            val oldValue = __v_raw.height
            __v_raw.height = value
            _tRS(__v_raw, "height", oldValue, value)
        }
}
