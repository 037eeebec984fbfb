/*
 * Stores one chat message entry; __v_create hands the framework a MsgDataReactiveObject wrapping
 * this instance with the given flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MsgData : UTSReactiveObject {
    @JsonNotNull
    open var id: String;
    @JsonNotNull
    open var msg: Message;
    @JsonNotNull
    open var showTime: Boolean;
    @JsonNotNull
    open var time: String;
    /**
     * Since time comes after the defaulted showTime, leaving out showTime needs named arguments.
     */
    constructor(id: String, msg: Message, showTime: Boolean = false, time: String) : super() {
        this.id = id;
        this.msg = msg;
        this.showTime = showTime;
        this.time = time;
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MsgDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
