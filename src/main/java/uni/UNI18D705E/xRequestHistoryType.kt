/*
 * Record of one request entry: an id, loading and loaded flags, a status, a numeric time, an api
 * string and a result of any type. All fields are @JsonNotNull, and reactive access goes through a
 * wrapper from __v_create.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * loading and loaded default to false, so a caller can pass only the other five arguments.
 */
open class xRequestHistoryType(id: String, loading: Boolean = false, loaded: Boolean = false, status: String, time: Number, api: String, result: Any) : UTSReactiveObject() {
    @JsonNotNull
    open var id: String = id;
    @JsonNotNull
    open var loading: Boolean = loading;
    @JsonNotNull
    open var loaded: Boolean = loaded;
    @JsonNotNull
    open var status: String = status;
    @JsonNotNull
    open var time: Number = time;
    @JsonNotNull
    open var api: String = api;
    @JsonNotNull
    open var result: Any = result;
    /**
     * Returns an xRequestHistoryTypeReactiveObject built around this instance with the given
     * flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return xRequestHistoryTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
