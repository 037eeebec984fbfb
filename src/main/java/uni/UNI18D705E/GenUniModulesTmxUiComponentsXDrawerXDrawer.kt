/*
 * Opening and closing run as two-step transitions over refs created in setup. showAlert or
 * closeAlert sets status and actioning and schedules onEnd after duration; onEnd then finishes the
 * step, either marking lazy content as built or hiding the overlay and emitting update:show false.
 * Handler logic lives in companion functions that take their state as parameters, and setup passes
 * its refs, in the same order, to Closure1x1 objects and local gen_*_fn functions that it wires
 * into the render. A drag over the panel is tracked as start, current and end points: the
 * difference moves the panel through offset and, once the finger lifts, may close it.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import kotlin.reflect.KFunction

/**
 * A panel that slides in from one edge (position "bottom", "top", "left" or "right") over a
 * dimmed overlay, size tall or wide. It opens when show turns true or the trigger slot is tapped
 * and closes when show turns false, the overlay is tapped (overlayClick), the panel is dragged
 * towards its edge by more than a fifth of its size (swiperClose), or a footer button is tapped;
 * closing sets show back to false. Confirm first awaits beforeClose when given (the panel stays
 * open when it resolves false) and emits confirm; cancel emits cancel. With lazy the content is
 * built once the panel is open.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXDrawerXDrawer : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Two-way: the drawer writes show back through update:show, true when it starts opening and
     * false when a close finishes.
     */
    open var show: Boolean by `$props`
    open var title: String by `$props`
    open var position: String by `$props`
    open var size: String by `$props`
    open var showFooter: Boolean by `$props`
    open var overlayClick: Boolean by `$props`
    open var swiperClose: Boolean by `$props`
    open var lazy: Boolean by `$props`
    /**
     * Optional; a promise that resolves false keeps the panel open, and a rejected one is treated
     * the same way.
     */
    open var beforeClose: (() -> UTSPromise<Boolean>)? by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * The translation object is taken from xConfig once, when the data is created; it supplies the
     * footer's cancel and confirm labels.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var name = "xDrawer"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Defaults are the bottom edge, 50% size, and overlay taps and drag-to-close both on. Any
         * position other than top, left or right is laid out as bottom.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "title" to _uM("type" to "String", "default" to ""), "position" to _uM("type" to "String", "default" to "bottom"), "size" to _uM("type" to "String", "default" to "50%"), "showFooter" to _uM("type" to "Boolean", "default" to false), "overlayClick" to _uM("type" to "Boolean", "default" to true), "swiperClose" to _uM("type" to "Boolean", "default" to true), "lazy" to _uM("type" to "Boolean", "default" to false), "beforeClose" to _uM("type" to "Function")))
        var propsNeedCastKeys = _uA(
            "show",
            "title",
            "position",
            "size",
            "showFooter",
            "overlayClick",
            "swiperClose",
            "lazy"
        )
        /**
         * cancel comes from the overlay and the cancel button; confirm comes only after
         * beforeClose, when given, allows it.
         */
        var emits: Map<String, Any?> = _uM("update:show" to null, "confirm" to null, "cancel" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        // Whether the drag runs along the panel's axis (x for left/right, y for top/bottom).
        fun horizontal(props: GenUniModulesTmxUiComponentsXDrawerXDrawer): Boolean {
            return props.position == "left" || props.position == "right"
        }
        /**
         * Emits cancel before closing; update:show false follows later, from onEnd.
         */
        fun setupLambda45GenCancelEvtFn(closeAlert: KFunction<Unit>, instance: ComponentInternalInstance) {
            instance.emit("cancel")
            (closeAlert as Function0<Unit>).invoke()
        }
        fun setupLambda45GenCloseAlertFn(actioning: Ref<Boolean>, status: Ref<String>, setStyleAni: KFunction<Unit>, anitid: Ref<Number>, duration: ComputedRef<Number>, instance: ComponentInternalInstance, onEnd: KFunction<Unit>) {
            // Closing a drawer that is already closing or closed does nothing, so the close that
            // the watch on show runs after onEnd's update:show false emits no second event.
            if (status.value == "close") {
                return
            }
            actioning.value = true
            status.value = "close"
            (setStyleAni as Function0<Unit>).invoke()
            // Dropping the pending end of an earlier step means that a close right after an open
            // ends only once, with status already close, so the open's end never runs.
            clearTimeout(anitid.value)
            anitid.value = setTimeout(onEnd as Function0<Unit>, duration.value)
        }
        fun setupLambda45GenConfirmEvtFn(isLoading: Ref<Boolean>, props: GenUniModulesTmxUiComponentsXDrawerXDrawer, closeAlert: KFunction<Unit>, instance: ComponentInternalInstance): UTSPromise<Any> {
            // While beforeClose is pending, further confirms resolve false without calling it
            // again.
            if (isLoading.value) {
                return UTSPromise.resolve<Any>(false)
            }
            val before = props.beforeClose
            // Without beforeClose, confirm is emitted and the close starts at once, resolving
            // true.
            if (before == null) {
                instance.emit("confirm")
                (closeAlert as Function0<Unit>).invoke()
                return UTSPromise.resolve<Any>(true)
            }
            // While loading, the confirm button is dimmed to 0.6 opacity and overlay taps are
            // ignored.
            isLoading.value = true
            return before().then<Any>(fun(ok: Boolean): Any {
                isLoading.value = false
                if (ok) {
                    instance.emit("confirm")
                    (closeAlert as Function0<Unit>).invoke()
                }
                return ok
            }).`catch`<Any>(fun(err: Any?): Any {
                isLoading.value = false
                return false
            })
        }
        fun setupLambda45GenMEndFn(props: GenUniModulesTmxUiComponentsXDrawerXDrawer, moveEndX: Ref<Number>, moveEndY: Ref<Number>, swiperClose: KFunction<Unit>, event: UniTouchEvent) {
            // changedTouches is read because on touchend the lifted finger is no longer in
            // touches; with no changed touch nothing happens.
            if (!props.swiperClose || event.changedTouches.length.toInt() == 0) {
                return
            }
            moveEndX.value = event.changedTouches[0].clientX
            moveEndY.value = event.changedTouches[0].clientY
            (swiperClose as Function0<Unit>).invoke()
        }
        fun setupLambda45GenMMoveFn(props: GenUniModulesTmxUiComponentsXDrawerXDrawer, moveX: Ref<Number>, moveY: Ref<Number>, event: UniTouchEvent) {
            if (!props.swiperClose || event.touches.length.toInt() == 0) {
                return
            }
            // Only the current point is stored; offset recomputes from it and moves the panel
            // while the finger is down.
            moveX.value = event.touches[0].clientX
            moveY.value = event.touches[0].clientY
        }
        fun setupLambda45GenMStartFn(props: GenUniModulesTmxUiComponentsXDrawerXDrawer, startMoveX: Ref<Number>, startMoveY: Ref<Number>, event: UniTouchEvent) {
            if (!props.swiperClose || event.touches.length.toInt() == 0) {
                return
            }
            // Start point of the drag; swiperClose later measures from here.
            startMoveX.value = event.touches[0].clientX
            startMoveY.value = event.touches[0].clientY
        }
        // The overlay keeps drags from reaching the page below it.
        fun setupLambda45GenMaskerMoveFn(event: UniTouchEvent) {
            event.stopPropagation()
            event.preventDefault()
        }
        // Only a tap on the overlay itself closes, and not while a confirm is pending.
        fun setupLambda45GenOnClickOverflowyFn(props: GenUniModulesTmxUiComponentsXDrawerXDrawer, isLoading: Ref<Boolean>, closeAlert: KFunction<Unit>, instance: ComponentInternalInstance, event: UniEvent) {
            // A tap inside the panel bubbles up here with a target other than the overlay, so it
            // is ignored; an event with no target still closes.
            if (event.target != null && event.target != event.currentTarget) {
                return
            }
            if (!props.overlayClick || isLoading.value) {
                return
            }
            instance.emit("cancel")
            (closeAlert as Function0<Unit>).invoke()
        }
        fun setupLambda45GenOnEndFn(actioning: Ref<Boolean>, status: Ref<String>, showOverflay: Ref<Boolean>, lazy: ComputedRef<Boolean>, lezyShowModal: Ref<Boolean>, instance: ComponentInternalInstance) {
            // Runs after duration, scheduled by showAlert or closeAlert; status tells which step
            // is ending.
            actioning.value = false
            if (status.value == "open") {
                // With lazy, the default slot is built only from this point, once the open step
                // has ended.
                lezyShowModal.value = true
                return
            }
            // Hiding the overlay removes the panel from the render; with lazy the content is
            // dropped too, so it is built again on the next open.
            showOverflay.value = false
            if (lazy.value) {
                lezyShowModal.value = false
            }
            // Sets show false in a parent that binds it; the watch on show then calls closeAlert,
            // which returns at once because status is already close.
            instance.emit("update:show", false)
        }
        // A drag that ends at the bottom of the content starts from where the content stopped.
        fun setupLambda45GenOnScrollBottomFn(startMoveX: Ref<Number>, moveX: Ref<Number>, startMoveY: Ref<Number>, moveY: Ref<Number>, event: UniScrollToLowerEvent) {
            // Putting the current point back on the start makes offset 0, so the panel returns to
            // rest.
            moveX.value = startMoveX.value
            moveY.value = startMoveY.value
        }
        // While the content scrolls the drag moves the content, not the panel.
        fun setupLambda45GenOnScrollFn(props: GenUniModulesTmxUiComponentsXDrawerXDrawer, startMoveX: Ref<Number>, moveX: Ref<Number>, startMoveY: Ref<Number>, moveY: Ref<Number>, proxy: VueComponent, event: UniScrollEvent) {
            // For example, a bottom drawer with start y 100 and current y 160 gets a start of 160,
            // so offset drops from 60 to 0.
            if (horizontal(props)) {
                startMoveX.value = moveX.value
            } else {
                startMoveY.value = moveY.value
            }
        }
        fun setupLambda45GenOnScrollTopFn(startMoveX: Ref<Number>, moveX: Ref<Number>, startMoveY: Ref<Number>, moveY: Ref<Number>, p1: UniScrollToUpperEvent) {
            // Same reset as at the bottom edge: offset falls to 0 when the content reaches its
            // top.
            moveX.value = startMoveX.value
            moveY.value = startMoveY.value
        }
        /**
         * Bound to a tap on the trigger view; opening an open drawer does nothing.
         */
        fun setupLambda45GenOpenDrawerFn(showAlert: KFunction<Unit>) {
            (showAlert as Function0<Unit>).invoke()
        }
        fun setupLambda45GenOverflayMoveTouchFn(p1: UniTouchEvent) {
            // The overlay's touchstart stops here, so the page below does not see it.
            p1.stopPropagation()
        }
        // The look of each step (overlay shade, panel offset) follows status and offset in the
        // render; here a pending end of an earlier step is dropped.
        fun setupLambda45GenSetStyleAniFn(height: Ref<Number>, offset: ComputedRef<Number>, status: Ref<String>, showOverflay: Ref<Boolean>, tid: Ref<Number>, proxy: VueComponent, duration: ComputedRef<Number>, position: ComputedRef<String>) {
            clearTimeout(tid.value)
        }
        fun setupLambda45GenShowAlertFn(actioning: Ref<Boolean>, status: Ref<String>, showOverflay: Ref<Boolean>, setStyleAni: KFunction<Unit>, anitid: Ref<Number>, duration: ComputedRef<Number>, ins: ComponentInternalInstance, onEnd: KFunction<Unit>) {
            // Opening an open drawer does nothing, so the watch on show, fired by the update:show
            // true below, changes nothing.
            if (status.value == "open") {
                return
            }
            actioning.value = true
            // Showing the overlay mounts the panel, which is rendered only inside it.
            showOverflay.value = true
            status.value = "open"
            ins.emit("update:show", true)
            (setStyleAni as Function0<Unit>).invoke()
            clearTimeout(anitid.value)
            anitid.value = setTimeout(onEnd as Function0<Unit>, duration.value)
        }
        // Closes when the drag went towards the panel's edge by more than a fifth of its size;
        // otherwise the panel springs back.
        fun setupLambda45GenSwiperCloseFn(moveEndX: Ref<Number>, startMoveX: Ref<Number>, moveEndY: Ref<Number>, startMoveY: Ref<Number>, props: GenUniModulesTmxUiComponentsXDrawerXDrawer, actioning: Ref<Boolean>, status: Ref<String>, closeAlert: KFunction<Unit>) {
            // Deltas are taken before the start point moves to the end point, so each swipe is
            // measured from its own start.
            val dx = moveEndX.value.toDouble() - startMoveX.value.toDouble()
            val dy = moveEndY.value.toDouble() - startMoveY.value.toDouble()
            startMoveX.value = moveEndX.value
            startMoveY.value = moveEndY.value
            // Swipes are ignored during a transition or when the panel is not open, though the
            // start point has already moved.
            if (actioning.value || status.value != "open") {
                return
            }
            // A positive distance means movement towards the panel's own edge. For example, a
            // bottom drawer dragged from y 300 to y 420 gives 120, above the 80 limit, and closes;
            // the same drag on a top drawer gives -120 and does not.
            val distance = when (props.position) {
                "top" -> -dy
                "left" -> -dx
                "right" -> dx
                else -> dy
            }
            if (distance > 80) {
                (closeAlert as Function0<Unit>).invoke()
            }
        }
        var setup: (__props: GenUniModulesTmxUiComponentsXDrawerXDrawer) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXDrawerXDrawer
            val _cache = __ins.renderCache
            // True from the start of an open or close step until its onEnd.
            val actioning = ref(false)
            // Either open or close; transitions set it at their start, and panelStyle and the
            // render read it.
            val status = ref("close")
            // Keeps the overlay, and the panel inside it, rendered until a close step ends.
            val showOverflay = ref(false)
            // True while beforeClose is pending.
            val isLoading = ref(false)
            // True once an open step has ended; with lazy it gates the default slot.
            val lezyShowModal = ref(false)
            // Timer of the pending onEnd, cleared on each new step and on unmount.
            val anitid = ref<Number>(0)
            val tid = ref<Number>(0)
            val height = ref<Number>(0)
            // Touch points in client coordinates: the start of the drag, the current point while
            // moving, and where the finger lifted.
            val startMoveX = ref<Number>(0)
            val startMoveY = ref<Number>(0)
            val moveX = ref<Number>(0)
            val moveY = ref<Number>(0)
            val moveEndX = ref<Number>(0)
            val moveEndY = ref<Number>(0)
            // Nothing is animated on the text host, so a step ends on the next turn of the loop.
            val duration = computed(fun(): Number {
                return 0
            })
            // Wraps the lazy prop so onEnd reads its current value.
            val lazy = computed(fun(): Boolean {
                return __props.lazy
            })
            val position = computed(fun(): String {
                return __props.position
            })
            // How far the panel follows a drag towards its edge (never away from it).
            val offset = computed(fun(): Number {
                // For example, a right drawer with start x 50 gives 40 at x 90, and at x 20 gives
                // -30, which is clamped to 0.
                val d = when (position.value) {
                    "top" -> startMoveY.value.toDouble() - moveY.value.toDouble()
                    "left" -> startMoveX.value.toDouble() - moveX.value.toDouble()
                    "right" -> moveX.value.toDouble() - startMoveX.value.toDouble()
                    else -> moveY.value.toDouble() - startMoveY.value.toDouble()
                }
                return if (d > 0) d else 0
            })
            val isDark = computed(fun(): Boolean {
                return xConfig.dark == "dark"
            })
            // Local functions, so setup can pass references such as ::gen_onEnd_fn into the
            // handlers that need to call each other.
            fun gen_onEnd_fn() {
                GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupOnEndClosure1x1(actioning, status, showOverflay, lazy, lezyShowModal, __ins).invoke()
            }
            fun gen_setStyleAni_fn() {
                GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupSetStyleAniClosure1x1(height, offset, status, showOverflay, tid, _ctx, duration, position).invoke()
            }
            fun gen_showAlert_fn() {
                GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupShowAlertClosure1x1(actioning, status, showOverflay, ::gen_setStyleAni_fn, anitid, duration, __ins, ::gen_onEnd_fn).invoke()
            }
            fun gen_closeAlert_fn() {
                GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupCloseAlertClosure1x1(actioning, status, ::gen_setStyleAni_fn, anitid, duration, __ins, ::gen_onEnd_fn).invoke()
            }
            fun gen_swiperClose_fn() {
                GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupSwiperCloseClosure1x1(moveEndX, startMoveX, moveEndY, startMoveY, __props, actioning, status, ::gen_closeAlert_fn).invoke()
                // After a swipe the current point is reset to the start, which swiperClose has
                // moved to the end point, so offset is 0: the panel springs back, or slides fully
                // out if it is closing.
                moveX.value = startMoveX.value
                moveY.value = startMoveY.value
            }
            val openDrawer = GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupOpenDrawerClosure1x1(::gen_showAlert_fn)
            val cancelEvt = GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupCancelEvtClosure1x1(::gen_closeAlert_fn, __ins)
            val confirmEvt = GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupConfirmEvtClosure1x1(isLoading, __props, ::gen_closeAlert_fn, __ins)
            val onClickOverflowy = GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupOnClickOverflowyClosure1x1(__props, isLoading, ::gen_closeAlert_fn, __ins)
            val mStart = GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupMStartClosure1x1(__props, startMoveX, startMoveY)
            val mMove = GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupMMoveClosure1x1(__props, moveX, moveY)
            val mEnd = GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupMEndClosure1x1(__props, moveEndX, moveEndY, ::gen_swiperClose_fn)
            val maskerMove = GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupMaskerMoveClosure1x1
            val overflayMoveTouch = GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupOverflayMoveTouchClosure1x1
            val onScroll = GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupOnScrollClosure1x1(__props, startMoveX, moveX, startMoveY, moveY, _ctx)
            val onScrollTop = GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupOnScrollTopClosure1x1(startMoveX, moveX, startMoveY, moveY)
            val onScrollBottom = GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupOnScrollBottomClosure1x1(startMoveX, moveX, startMoveY, moveY)
            // v-model: the parent's show opens and closes the panel.
            watch(fun(): Boolean {
                return __props.show
            }, fun(val_: Boolean) {
                if (val_) {
                    gen_showAlert_fn()
                } else {
                    gen_closeAlert_fn()
                }
            })
            // Starts opening at setup when show is already true; update:show true is emitted again
            // with the same value.
            if (__props.show) {
                gen_showAlert_fn()
            }
            onUnmounted(fun() {
                // Cleared so that no onEnd runs, or emits update:show, after the component is
                // gone.
                clearTimeout(anitid.value)
                clearTimeout(tid.value)
            })
            val panelStyle = computed(fun(): Map<String, Any?> {
                val style = Map<String, Any?>()
                val open = status.value == "open"
                // size goes through checkIsCssUnit with xConfig.unit and then sets the width for
                // left and right drawers or the height for the others.
                val size = checkIsCssUnit(__props.size, xConfig.unit)
                style.set("backgroundColor", getDefaultColor(if (isDark.value) xConfig.sheetDarkColor else "white"))
                style.set("position", "absolute")
                val horizontal = horizontal(__props)
                if (horizontal) {
                    style.set("top", 0)
                    style.set("height", "100%")
                    style.set("width", size)
                } else {
                    style.set("left", 0)
                    style.set("width", "100%")
                    style.set("height", size)
                }
                // Anchors the panel to its edge; unknown positions anchor to the bottom.
                style.set(if (__props.position == "top" || __props.position == "left" || __props.position == "right") __props.position else "bottom", 0)
                // Closed, the panel shifts by its own full size out of view; open, it shifts only
                // by the drag offset. A left drawer gives translateX(-100%) closed and
                // translateX(-30px) open with offset 30.
                val shift = if (open) "" + offset.value + "px" else "100%"
                val sign = if (__props.position == "top" || __props.position == "left") "-" else ""
                style.set("transform", (if (horizontal) "translateX(" else "translateY(") + sign + shift + ")")
                return style
            })
            return fun(): Any? {
                // Read on each render so the overlay shade, the trigger slot data and the panel
                // follow status.
                val open = status.value == "open"
                val color = getDefaultColor(if (isDark.value) xConfig.fontDarkColor else xConfig.fontColor)
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "xDrawerTrigger", "onClick" to openDrawer), _uA(
                        renderSlot(_ctx.`$slots`, "trigger", GenUniModulesTmxUiComponentsXDrawerXDrawerSlotDataTrigger(show = open))
                    ), 8, _uA("onClick")),
                    if (showOverflay.value) {
                        // The shade is clear during a close step while the overlay stays rendered
                        // until onEnd; the overlay's touchmove is stopped and prevented.
                        _cE("view", _uM("key" to 0, "class" to "xDrawerOverlay", "style" to _nS(_uM("backgroundColor" to if (open) "rgba(0,0,0,0.4)" else "rgba(0,0,0,0)")), "onClick" to onClickOverflowy, "onTouchmove" to maskerMove, "onTouchstart" to overflayMoveTouch), _uA(
                            _cE("view", _uM("class" to "xDrawerPanel", "style" to _nS(panelStyle.value), "onTouchstart" to mStart, "onTouchmove" to mMove, "onTouchend" to mEnd), _uA(
                                if (__props.title != "") {
                                    _cE("view", _uM("key" to 0, "class" to "xDrawerTitle"), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("color" to color, "fontSize" to checkIsCssUnit("16", xConfig.unit)))), _tD(__props.title), 5)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("scroll-view", _uM("class" to "xDrawerBody", "onScroll" to onScroll, "onScrolltoupper" to onScrollTop, "onScrolltolower" to onScrollBottom), _uA(
                                    if (!__props.lazy || lezyShowModal.value) {
                                        renderSlot(_ctx.`$slots`, "default")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 40, _uA("onScroll", "onScrolltoupper", "onScrolltolower")),
                                if (__props.showFooter) {
                                    // The footer buttons take their labels from i18n by the keys
                                    // tmui4x.cancel and tmui4x.confirm.
                                    _cE("view", _uM("key" to 1, "class" to "xDrawerFooter"), _uA(
                                        _cE("view", _uM("class" to "xDrawerButton", "onClick" to cancelEvt), _uA(
                                            _cE("text", _uM("style" to _nS(_uM("color" to color))), _tD(_ctx.i18n.t("tmui4x.cancel")), 5)
                                        ), 8, _uA("onClick")),
                                        _cE("view", _uM("class" to "xDrawerButton", "style" to _nS(_uM("backgroundColor" to getDefaultColor("primary"), "opacity" to if (isLoading.value) 0.6 else 1)), "onClick" to confirmEvt), _uA(
                                            _cE("text", _uM("style" to _nS(_uM("color" to "#ffffff"))), _tD(_ctx.i18n.t("tmui4x.confirm")), 5)
                                        ), 12, _uA("onClick"))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 44, _uA("onTouchstart", "onTouchmove", "onTouchend"))
                        ), 44, _uA("onClick", "onTouchmove", "onTouchstart"))
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The overlay covers the screen with zIndex 100; the panel is positioned
                // absolutely inside it, and its body takes the height left over by the title and
                // footer.
                return _uM("xDrawerOverlay" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "zIndex" to 100)), "xDrawerPanel" to _pS(_uM("display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "xDrawerTitle" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "paddingTop" to 12, "paddingBottom" to 12)), "xDrawerBody" to _pS(_uM("flex" to 1)), "xDrawerFooter" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 8, "paddingBottom" to 16, "paddingLeft" to 16, "paddingRight" to 16)), "xDrawerButton" to _pS(_uM("flex" to 1, "height" to 44, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderRadius" to 8, "marginLeft" to 4, "marginRight" to 4)))
            }
    }
}

/**
 * Registers the drawer with the runtime, building its options from the companion and an instance
 * for each use.
 */
val GenUniModulesTmxUiComponentsXDrawerXDrawerClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXDrawerXDrawer::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXDrawerXDrawer.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXDrawerXDrawer.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXDrawerXDrawer.inject,
            props = GenUniModulesTmxUiComponentsXDrawerXDrawer.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXDrawerXDrawer.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXDrawerXDrawer.emits,
            components = GenUniModulesTmxUiComponentsXDrawerXDrawer.components,
            styles = GenUniModulesTmxUiComponentsXDrawerXDrawer.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXDrawerXDrawer.setup
                setup(component as GenUniModulesTmxUiComponentsXDrawerXDrawer)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXDrawerXDrawer(instance)
    }
)
