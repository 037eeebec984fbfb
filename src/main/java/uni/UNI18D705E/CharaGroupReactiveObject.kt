/*
 * Wraps a CharaGroup so that reads and writes of id, name and charas go through the uni-app Vue
 * reactive helpers. Getters pass the raw value and the readonly and shallow flags to _tRG. Setters
 * check __v_canSet, update __v_raw, then report the old and new values to _tRS. All state lives in
 * __v_raw; the superclass fields only receive copies of its values at construction.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

internal class CharaGroupReactiveObject(__v_raw: CharaGroup, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CharaGroup(__v_raw.id, __v_raw.name, __v_raw.charas), IUTSReactive<CharaGroup> {
    override var __v_raw: CharaGroup
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone shares __v_raw with this wrapper and changes only the flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CharaGroupReactiveObject {
        return CharaGroupReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val __v_oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", __v_oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow) as String
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val __v_oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", __v_oldValue, value)
        }
    /**
     * The result is cast to UTSArray<GroupChara> without a check on the element type.
     */
    override var charas: UTSArray<GroupChara>
        get() {
            return _tRG(__v_raw, "charas", __v_raw.charas, __v_isReadonly, __v_isShallow) as UTSArray<GroupChara>
        }
        set(value) {
            // A refused write leaves the raw array untouched and reports nothing.
            if (!__v_canSet("charas")) {
                return
            }
            val __v_oldValue = __v_raw.charas
            // Assigning replaces the whole array reference. Adding or removing elements in the
            // returned array does not pass through this setter.
            __v_raw.charas = value
            _tRS(__v_raw, "charas", __v_oldValue, value)
        }
    /**
     * The flags are set only after the superclass constructor has finished.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
