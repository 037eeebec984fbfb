package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One choice of the tw-radio-menu.
 */
open class RADIO_BUTTON (
    @JsonNotNull
    open var id: String,
    open var icon: String? = null,
    @JsonNotNull
    open var title: String,
    open var disabled: Boolean? = null
) : UTSReactiveObject() {
    /**
     * Hook through which a reactive view of a RADIO_BUTTON is built: it hands this instance itself
     * to a new RADIO_BUTTONReactiveObject and passes the readonly, shallow and skip flags through
     * unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RADIO_BUTTONReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
