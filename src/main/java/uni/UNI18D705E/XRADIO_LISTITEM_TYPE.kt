/*
 * Pairs a string id with its RADIO_ITEM_INFO data as a reactive object. __v_create wraps this
 * instance in XRADIO_LISTITEM_TYPEReactiveObject for tracked access.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class XRADIO_LISTITEM_TYPE (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var data: RADIO_ITEM_INFO
) : UTSReactiveObject() {

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return XRADIO_LISTITEM_TYPEReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
