/*
 * Holds tween settings in which duration is required, while the callbacks, ease, loop, step and
 * the flags default to null. The class also supplies its own reactive wrapper on request.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

public open class xTweenAnimate (
    open var complete: ((xTweenEventCallFunType) -> Unit)? = null,
    open var enter: ((xTweenEventCallFunType) -> Unit)? = null,
    open var start: ((xTweenEventCallFunType) -> Unit)? = null,
    open var pause: ((xTweenEventCallFunType) -> Unit)? = null,
    open var ease: Any? = null,
    open @JsonNotNull var duration: Number,
    open var autoRemove: Boolean? = null,
    open var loop: Number? = null,
    open var tyty: Boolean? = null,
    open var step: Number? = null
): UTSReactiveObject() {
    /**
     * Wraps this very instance, so writes to the wrapper's overridden properties change this
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return xTweenAnimateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
