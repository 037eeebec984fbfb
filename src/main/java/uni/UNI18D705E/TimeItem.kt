/*
 * Holds an id and a time string, and its __v_create hands this instance with the given flags to
 * TimeItemReactiveObject as the raw object.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TimeItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var time: String,
) : UTSReactiveObject() {

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TimeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
