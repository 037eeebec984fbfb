/*
 * Shows a bottom sheet over a full-screen overlay and keeps it in step with the parent's show
 * through update:show. The open and close steps run through status ("open" or "close"), which the
 * render reads to shade the overlay and slide the panel. Each step starts with showAlert or
 * closeAlert, which call setStyleAni; that schedules onEnd after duration, and only onEnd unmounts
 * the overlay and reports the close. The guards on status make repeated opens or closes do
 * nothing, so the watch on show and the emitted update:show cannot loop.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniEvent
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
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import kotlin.reflect.KFunction

/**
 * A panel that slides up from the bottom over a dimmed overlay, holding the default slot. It
 * opens when show turns true or the trigger slot is tapped, and closes when show turns false, the
 * overlay is tapped (unless overlayClick is false) or the confirm button is tapped; closing sets
 * show back to false. The confirm button (showConfirm) emits confirm.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXActionModalXActionModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Two-way with the parent: it is read by the watch in setup and written back only through
     * update:show.
     */
    open var show: Boolean by `$props`
    open var title: String by `$props`
    open var showTitle: Boolean by `$props`
    open var showConfirm: Boolean by `$props`
    /**
     * Passed through checkIsCssUnit with xConfig.unit and used for the two top corners of the
     * panel only.
     */
    open var round: String by `$props`
    open var bgColor: String by `$props`
    /**
     * An empty value makes dark mode fall back to xConfig.sheetDarkColor.
     */
    open var darkBgColor: String by `$props`
    open var overlayClick: Boolean by `$props`
    /**
     * Held in instance data and used by the render to look up the default title and the confirm
     * button text.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // Takes the locale helper from xConfig each time an instance is created.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var name = "xActionModal"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * An empty title shows the locale's title text.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "title" to _uM("type" to "String", "default" to ""), "showTitle" to _uM("type" to "Boolean", "default" to true), "showConfirm" to _uM("type" to "Boolean", "default" to true), "round" to _uM("type" to "String", "default" to "12"), "bgColor" to _uM("type" to "String", "default" to "white"), "darkBgColor" to _uM("type" to "String", "default" to ""), "overlayClick" to _uM("type" to "Boolean", "default" to true)))
        /**
         * Lists all eight props.
         */
        var propsNeedCastKeys = _uA(
            "show",
            "title",
            "showTitle",
            "showConfirm",
            "round",
            "bgColor",
            "darkBgColor",
            "overlayClick"
        )
        /**
         * update:show carries the new visibility (true from showAlert, false from onEnd); confirm
         * carries no payload.
         */
        var emits: Map<String, Any?> = _uM("update:show" to null, "confirm" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Leaves showOverflay true, so the overlay stays mounted but clear and the panel sits at
         * translateY(100%) until onEnd removes them. It emits nothing itself; update:show false
         * comes only from onEnd.
         */
        fun genCloseAlertFn(actioning: Ref<Boolean>, status: Ref<String>, setStyleAni: KFunction<Unit>, instance: ComponentInternalInstance) {
            if (status.value == "close") {
                return
            }
            actioning.value = true
            status.value = "close"
            (setStyleAni as Function0<Unit>).invoke()
        }
        // Only a tap on the overlay itself closes; taps bubbling up from the panel do not.
        fun genOnClickOverflowyFn(props: GenUniModulesTmxUiComponentsXActionModalXActionModal, closeAlert: KFunction<Unit>, instance: ComponentInternalInstance, event: UniEvent) {
            // An event with no target is treated as a tap on the overlay.
            if (event.target != null && event.target != event.currentTarget) {
                return
            }
            if (!props.overlayClick) {
                return
            }
            (closeAlert as Function0<Unit>).invoke()
        }
        /**
         * confirm is emitted before the close starts, so a listener still sees show as true.
         */
        fun genOnConfirmFn(closeAlert: KFunction<Unit>, instance: ComponentInternalInstance) {
            instance.emit("confirm")
            (closeAlert as Function0<Unit>).invoke()
        }
        // The end of an open or close step: a closed panel leaves the screen and show turns false.
        fun genOnEndFn(actioning: Ref<Boolean>, status: Ref<String>, showOverflay: Ref<Boolean>, instance: ComponentInternalInstance) {
            // Cleared at the end of both kinds of step.
            actioning.value = false
            if (status.value != "close") {
                return
            }
            showOverflay.value = false
            // The parent then sets show to false, the watch calls closeAlert, and that returns at
            // once because status is already "close".
            instance.emit("update:show", false)
        }
        /**
         * Tapping the trigger while already open does nothing, because showAlert returns when
         * status is "open".
         */
        fun genOpenDrawerFn(showAlert: KFunction<Unit>) {
            (showAlert as Function0<Unit>).invoke()
        }
        // The overlay keeps touches from reaching the page below it.
        fun genOverTouchFn(e: UniTouchEvent) {
            e.stopPropagation()
        }
        fun genOverflayMoveTouchFn(e: UniTouchEvent) {
            // preventDefault stops the page under the overlay from scrolling while a finger moves
            // on it.
            e.stopPropagation()
            e.preventDefault()
        }
        // The look of each step (overlay shade, panel offset) follows status in the render; here a
        // pending end of an earlier step is dropped so that a quick open-close ends only once.
        fun genSetStyleAniFn(status: Ref<String>, showOverflay: Ref<Boolean>, tid: Ref<Number>, showOverflayRef: Ref<UniElement>, duration: ComputedRef<Number>, xActionModalWrapContentRef: Ref<UniElement>) {
            clearTimeout(tid.value)
        }
        /**
         * showOverflay is set before status so the overlay is mounted in the same render that
         * shows it open. Emitting update:show true lets a trigger tap update the parent's model;
         * the watch that follows returns at once because status is already "open".
         */
        fun genShowAlertFn(actioning: Ref<Boolean>, status: Ref<String>, showOverflay: Ref<Boolean>, setStyleAni: KFunction<Unit>, instance: ComponentInternalInstance) {
            if (status.value == "open") {
                return
            }
            actioning.value = true
            showOverflay.value = true
            status.value = "open"
            instance.emit("update:show", true)
            (setStyleAni as Function0<Unit>).invoke()
        }
        /**
         * Creates the state refs, wires the companion functions to them through closures, sets up
         * the watch and the unmount cleanup, and returns the render function.
         */
        var setup: (__props: GenUniModulesTmxUiComponentsXActionModalXActionModal) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXActionModalXActionModal
            val _cache = __ins.renderCache
            // True from the start of a step until onEnd; the render does not read it.
            val actioning = ref(false)
            // Starts at "close", so the first showAlert is not skipped.
            val status = ref("close")
            // Controls whether the overlay and panel are in the tree at all.
            val showOverflay = ref(false)
            // Holds the id of the pending onEnd timer, so setStyleAni and unmount can cancel it.
            val tid = ref<Number>(0)
            // Filled in by the render through ref_key/ref on the overlay and the panel.
            val showOverflayRef = ref<UniElement?>(null) as Ref<UniElement>
            val xActionModalWrapContentRef = ref<UniElement?>(null) as Ref<UniElement>
            // Nothing is animated on the text host, so a step ends on the next turn of the loop.
            val duration = computed(fun(): Number {
                return 0
            })
            val isDark = computed(fun(): Boolean {
                return xConfig.dark == "dark"
            })
            fun gen_onEnd_fn() {
                GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupOnEndClosure1x1(actioning, status, showOverflay, __ins).invoke()
            }
            // The end of a step comes after duration, as a transition end would.
            fun gen_setStyleAni_fn() {
                GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupSetStyleAniClosure1x1(status, showOverflay, tid, showOverflayRef, duration, xActionModalWrapContentRef).invoke()
                // With duration 0, an open goes: showAlert sets status "open", the render moves
                // the panel to translateY(0%), the timer fires and onEnd clears actioning and
                // returns. A close goes the same way, but onEnd also unmounts the overlay and
                // emits false.
                tid.value = setTimeout(fun() {
                    gen_onEnd_fn()
                }, duration.value)
            }
            fun gen_showAlert_fn() {
                GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupShowAlertClosure1x1(actioning, status, showOverflay, ::gen_setStyleAni_fn, __ins).invoke()
            }
            fun gen_closeAlert_fn() {
                GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupCloseAlertClosure1x1(actioning, status, ::gen_setStyleAni_fn, __ins).invoke()
            }
            val openDrawer = GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupOpenDrawerClosure1x1(::gen_showAlert_fn)
            val onClickOverflowy = GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupOnClickOverflowyClosure1x1(__props, ::gen_closeAlert_fn, __ins)
            val onConfirm = GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupOnConfirmClosure1x1(::gen_closeAlert_fn, __ins)
            val overTouch = GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupOverTouchClosure1x1
            val overflayMoveTouch = GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupOverflayMoveTouchClosure1x1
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
            // This emits update:show true to a parent whose show is already true.
            if (__props.show) {
                gen_showAlert_fn()
            }
            // Stops a pending onEnd from emitting update:show after the component is gone.
            onUnmounted(fun() {
                clearTimeout(tid.value)
            })
            // In dark mode darkBgColor wins if set, else the theme sheet colour. In light mode
            // bgColor (default "white") is used. Both go through getDefaultColor.
            val bgColor = computed(fun(): String {
                if (isDark.value) {
                    return getDefaultColor(if (__props.darkBgColor != "") __props.darkBgColor else xConfig.sheetDarkColor)
                }
                return getDefaultColor(__props.bgColor)
            })
            val textColor = computed(fun(): String {
                return getDefaultColor(if (isDark.value) xConfig.fontDarkColor else xConfig.fontColor)
            })
            return fun(): Any? {
                // Computed once per render and handed to every slot as show.
                val open = status.value == "open"
                val round = checkIsCssUnit(__props.round, xConfig.unit)
                // The trigger wrapper is always rendered; the overlay is rendered only while
                // showOverflay is true.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "xActionModalTrigger", "onClick" to openDrawer), _uA(
                        renderSlot(_ctx.`$slots`, "trigger", GenUniModulesTmxUiComponentsXActionModalXActionModalSlotDataTrigger(show = open))
                    ), 8, _uA("onClick")),
                    if (showOverflay.value) {
                        // During a close the shade turns transparent at once while the overlay
                        // stays mounted until onEnd. Its click handler ignores taps that started
                        // in the panel.
                        _cE("view", _uM("key" to 0, "class" to "xActionModalOverlay", "ref_key" to "showOverflayRef", "ref" to showOverflayRef, "style" to _nS(_uM("backgroundColor" to if (open) "rgba(0,0,0,0.4)" else "rgba(0,0,0,0)")), "onClick" to onClickOverflowy, "onTouchstart" to overTouch, "onTouchmove" to overflayMoveTouch), _uA(
                            _cE("view", _uM("class" to "xActionModalWrap", "ref_key" to "xActionModalWrapContentRef", "ref" to xActionModalWrapContentRef, "style" to _nS(_uM("backgroundColor" to bgColor.value, "borderTopLeftRadius" to round, "borderTopRightRadius" to round, "transform" to if (open) "translateY(0%)" else "translateY(100%)"))), _uA(
                                if (__props.showTitle) {
                                    // The title slot replaces the default text; the default text
                                    // is title, or the locale title when title is empty.
                                    _cE("view", _uM("key" to 0, "class" to "xActionModalTitle"), _uA(
                                        renderSlot(_ctx.`$slots`, "title", GenUniModulesTmxUiComponentsXActionModalXActionModalSlotDataTitle(show = open), fun(): UTSArray<Any> {
                                            return _uA(
                                                _cE("text", _uM("style" to _nS(_uM("color" to textColor.value, "fontSize" to checkIsCssUnit("16", xConfig.unit)))), _tD(if (__props.title != "") __props.title else _ctx.i18n.t("tmui4x.actionModal.title")), 5)
                                            )
                                        })
                                    ))
                                } else {
                                    // A comment placeholder keeps the child list the same length
                                    // when showTitle is false.
                                    _cC("v-if", true)
                                },
                                renderSlot(_ctx.`$slots`, "default", GenUniModulesTmxUiComponentsXActionModalXActionModalSlotDataDefault(show = open)),
                                renderSlot(_ctx.`$slots`, "footer", GenUniModulesTmxUiComponentsXActionModalXActionModalSlotDataFooter(show = open), fun(): UTSArray<Any> {
                                    return _uA(
                                        if (__props.showConfirm) {
                                            // Part of the footer slot's fallback, so a footer slot
                                            // replaces the confirm button completely.
                                            _cE("view", _uM("key" to 0, "class" to "xActionModalConfirm", "style" to _nS(_uM("backgroundColor" to getDefaultColor("primary"))), "onClick" to onConfirm), _uA(
                                                _cE("text", _uM("style" to _nS(_uM("color" to "#ffffff", "fontSize" to checkIsCssUnit("16", xConfig.unit)))), _tD(_ctx.i18n.t("tmui4x.actionModal.btnText")), 5)
                                            ), 12, _uA("onClick"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )
                                })
                            ), 4)
                        ), 44, _uA("onClick", "onTouchstart", "onTouchmove"))
                    } else {
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The overlay covers the screen, and its column layout with flex-end keeps the panel at
         * the bottom; zIndex 100 lifts it over the page.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xActionModalOverlay" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-end", "zIndex" to 100)), "xActionModalWrap" to _pS(_uM("width" to "100%", "overflow" to "hidden")), "xActionModalTitle" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "paddingTop" to 12, "paddingBottom" to 12)), "xActionModalConfirm" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to 44, "marginTop" to 12, "marginBottom" to 16, "marginLeft" to 16, "marginRight" to 16, "borderRadius" to 8)))
            }
    }
}

/**
 * Registers the component: the options come from the companion, setup receives the instance cast
 * to this class, and the factory builds one instance per internal instance.
 */
val GenUniModulesTmxUiComponentsXActionModalXActionModalClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXActionModalXActionModal::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXActionModalXActionModal.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXActionModalXActionModal.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXActionModalXActionModal.inject,
            props = GenUniModulesTmxUiComponentsXActionModalXActionModal.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXActionModalXActionModal.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXActionModalXActionModal.emits,
            components = GenUniModulesTmxUiComponentsXActionModalXActionModal.components,
            styles = GenUniModulesTmxUiComponentsXActionModalXActionModal.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXActionModalXActionModal.setup
                setup(component as GenUniModulesTmxUiComponentsXActionModalXActionModal)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXActionModalXActionModal(instance)
    }
)
