/*
 * Wraps a MomentData__1 in a reactive view. Each field read goes through _tRG along with the
 * wrapper's readonly and shallow flags. Each write is checked by __v_canSet, stored on the wrapped
 * raw object, and then reported to _tRS with the old and new values. The raw object is the only
 * store the accessors use, and every clone shares it.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class MomentData__1ReactiveObject : MomentData__1, IUTSReactive<MomentData__1> {
    override var __v_raw: MomentData__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass is filled with the raw object's current values only to satisfy its
     * constructor. The overridden accessors never read those copies, so later changes to the raw
     * object still show through.
     */
    constructor(__v_raw: MomentData__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.moment, __v_raw.likes, __v_raw.mentions, __v_raw.comments) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone keeps the same raw object and changes only the flags, so views made this way see and
     * change the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MomentData__1ReactiveObject {
        return MomentData__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var moment: Moment
        get() {
            return _tRG(this.__v_raw, "moment", this.__v_raw.moment, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false, the setter returns without writing or notifying, and
            // the caller gets no error.
            if (!this.__v_canSet("moment")) {
                return
            }
            // The old value is read before the assignment so that _tRS gets both values. Reading
            // it afterwards would pass the new value twice.
            val oldValue = this.__v_raw.moment
            this.__v_raw.moment = value
            _tRS(this.__v_raw, "moment", oldValue, value)
        }
    override var likes: UTSArray<IdNameData>
        get() {
            return _tRG(this.__v_raw, "likes", this.__v_raw.likes, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("likes")) {
                return
            }
            val oldValue = this.__v_raw.likes
            this.__v_raw.likes = value
            _tRS(this.__v_raw, "likes", oldValue, value)
        }
    override var mentions: UTSArray<IdNameData>
        get() {
            return _tRG(this.__v_raw, "mentions", this.__v_raw.mentions, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("mentions")) {
                return
            }
            val oldValue = this.__v_raw.mentions
            this.__v_raw.mentions = value
            _tRS(this.__v_raw, "mentions", oldValue, value)
        }
    override var comments: UTSArray<MomentComment>
        get() {
            return _tRG(this.__v_raw, "comments", this.__v_raw.comments, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("comments")) {
                return
            }
            val oldValue = this.__v_raw.comments
            this.__v_raw.comments = value
            _tRS(this.__v_raw, "comments", oldValue, value)
        }
}
