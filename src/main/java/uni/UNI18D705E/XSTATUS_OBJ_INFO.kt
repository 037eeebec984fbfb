/*
 * Holds a status entry's text, icon, text color and color as four required strings. __v_create
 * hands out an XSTATUS_OBJ_INFOReactiveObject built around this instance with the given flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class XSTATUS_OBJ_INFO (
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var textColor: String,
    @JsonNotNull
    open var color: String
) : UTSReactiveObject() {

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return XSTATUS_OBJ_INFOReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
