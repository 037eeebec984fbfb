package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * State of a running tween, handed to its complete/enter/start/pause callbacks.
 */
open class xTweenEventCallFunType (
    @JsonNotNull open var id: String,
    open var ease: Any? = null,
    @JsonNotNull open var status: String,
    @JsonNotNull open var duration: Number,
    @JsonNotNull open var progress: Number,
    @JsonNotNull open var oldProgeress: Number,
    @JsonNotNull open var startTime: Number,
    @JsonNotNull open var autoRemove: Boolean,
    open var complete: ((xTweenEventCallFunType) -> Unit)? = null,
    open var enter: ((xTweenEventCallFunType) -> Unit)? = null,
    open var start: ((xTweenEventCallFunType) -> Unit)? = null,
    open var pause: ((xTweenEventCallFunType) -> Unit)? = null,
    @JsonNotNull open var loop: Number,
    @JsonNotNull open var tyty: Boolean,
    @JsonNotNull open var step: Number,
    @JsonNotNull open var _finishLoop: Number,
    @JsonNotNull open var reverse: Boolean
) : UTSObject()
