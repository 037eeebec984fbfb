/*
 * Renders a trigger slot plus a bottom sheet of items over a dimmed overlay. The status ref
 * ("open" or "close") drives the overlay shade and the panel's translateY in the render.
 * showOverflay keeps the overlay mounted until a close step has ended. actioning makes item taps
 * be ignored while a step runs. Opening or closing changes status, then gen_setStyleAni_fn cancels
 * any pending timer and schedules gen_onEnd_fn after _duration. On a close, onEnd unmounts the
 * overlay, emits update:show false and reports a pending itemClick. The show prop is watched and
 * also checked once at setup. The step logic lives in companion functions that receive every ref
 * they use as a parameter.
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
import io.dcloud.uniapp.vue.RenderHelpers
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
 * A menu that slides up from the bottom over a dimmed overlay. It opens when the trigger slot is
 * tapped or show turns true, and closes on an item, the cancel button or the overlay. Closing
 * sets show back to false; a tapped item is reported as itemClick(index) once the menu is closed.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXActionMenuXActionMenu : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * This is the v-model value. The component never assigns it; it reports changes through
     * update:show.
     */
    open var show: Boolean by `$props`
    open var list: UTSArray<XACTION_MENU_ITEM_INFO> by `$props`
    open var title: String by `$props`
    open var showTitle: Boolean by `$props`
    open var showCancel: Boolean by `$props`
    open var space: Boolean by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Same as the page's i18n: the cast throws if xConfig.i18n is another type.
     */
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var name = "xActionMenu"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * An empty title shows the locale's title text.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "list" to _uM("type" to "Array", "default" to fun(): UTSArray<XACTION_MENU_ITEM_INFO> {
            return UTSArray<XACTION_MENU_ITEM_INFO>()
        }), "title" to _uM("type" to "String", "default" to ""), "showTitle" to _uM("type" to "Boolean", "default" to true), "showCancel" to _uM("type" to "Boolean", "default" to true), "space" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA(
            "show",
            "list",
            "title",
            "showTitle",
            "showCancel",
            "space"
        )
        /**
         * update:show keeps the parent's show in step with status. itemClick carries the tapped
         * index. cancel fires on the cancel button and on overlay taps.
         */
        var emits: Map<String, Any?> = _uM("update:show" to null, "itemClick" to null, "cancel" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        fun setupLambda33GenCloseAlertFn(actioning: Ref<Boolean>, status: Ref<String>, setStyleAni: KFunction<Unit>, instance: ComponentInternalInstance) {
            // This guard stops a loop on close. onEnd emits update:show false, the parent sets
            // show false, and the watch calls close again, which returns here because status is
            // already "close".
            if (status.value == "close") {
                return
            }
            // actioning stays true until onEnd runs, so item taps during the step are dropped.
            actioning.value = true
            status.value = "close"
            (setStyleAni as Function0<Unit>).invoke()
        }
        fun setupLambda33GenGetFontSizeFn(value: String): String {
            // The result is whatever checkIsCssUnit gives for the value and xConfig.unit.
            return checkIsCssUnit(value, xConfig.unit)
        }
        // A press that is not a click (value false), or a press while the menu moves, is dropped.
        // The item is reported when the menu has closed (see OnEnd).
        fun setupLambda33GenItemClickFn(actioning: Ref<Boolean>, status: Ref<String>, nowClickIndex: Ref<Number>, _cellClickClose: ComputedRef<Boolean>, clienEventType: Ref<String>, closeAlert: KFunction<Unit>, index: Number, value: Boolean) {
            if (actioning.value || !value || status.value != "open") {
                return
            }
            // The index is kept because itemClick is emitted later, in onEnd. Tapping item 2 sets
            // nowClickIndex to 2 and closes; after _duration, onEnd emits itemClick(2) and resets
            // the index to -1.
            nowClickIndex.value = index
            clienEventType.value = "item"
            // _cellClickClose is always true, so every accepted item tap closes the menu.
            if (_cellClickClose.value) {
                (closeAlert as Function0<Unit>).invoke()
            }
        }
        fun setupLambda33GenOnCancelFn(closeAlert: KFunction<Unit>, instance: ComponentInternalInstance) {
            (closeAlert as Function0<Unit>).invoke()
            // Unlike itemClick, cancel is emitted at once, before the close step ends.
            // clienEventType stays "", so onEnd sends no itemClick.
            instance.emit("cancel")
        }
        // Only a tap on the overlay itself cancels; taps bubbling up from the panel do not.
        fun setupLambda33GenOnClickOverflowyFn(props: GenUniModulesTmxUiComponentsXActionMenuXActionMenu, onCancel: KFunction<Unit>, instance: ComponentInternalInstance, event: UniEvent) {
            // When target is null the check passes and the tap counts as an overlay tap.
            if (event.target != null && event.target != event.currentTarget) {
                return
            }
            (onCancel as Function0<Unit>).invoke()
        }
        fun setupLambda33GenOnEndFn(actioning: Ref<Boolean>, status: Ref<String>, showOverflay: Ref<Boolean>, clienEventType: Ref<String>, nowClickIndex: Ref<Number>, instance: ComponentInternalInstance) {
            // actioning is cleared at the end of every step. After an open, the function stops
            // here so the overlay stays mounted.
            actioning.value = false
            if (status.value != "close") {
                return
            }
            // The overlay is removed only once the close step has ended, after the panel has been
            // rendered at translateY(100%) with a transparent shade.
            showOverflay.value = false
            instance.emit("update:show", false)
            if (clienEventType.value == "item") {
                instance.emit("itemClick", nowClickIndex.value)
            }
            // The reset means a later close by cancel or the overlay does not repeat the earlier
            // itemClick.
            clienEventType.value = ""
            nowClickIndex.value = -1
        }
        fun setupLambda33GenOpenDrawerFn(showAlert: KFunction<Unit>) {
            (showAlert as Function0<Unit>).invoke()
        }
        // The overlay keeps touches from reaching the page below it.
        fun setupLambda33GenOverTouchFn(event: UniTouchEvent) {
            event.stopPropagation()
        }
        fun setupLambda33GenOverflayMoveTouchFn(event: UniTouchEvent) {
            // preventDefault on touchmove also keeps a drag on the overlay from scrolling the page
            // beneath.
            event.stopPropagation()
            event.preventDefault()
        }
        // The look of each step (overlay shade, panel offset) follows status in the render; here a
        // pending end of an earlier step is dropped so that a quick open-close ends only once.
        fun setupLambda33GenSetStyleAniFn(status: Ref<String>, showOverflay: Ref<Boolean>, tid: Ref<Number>, showOverflayRef: Ref<UniElement>, _duration: ComputedRef<Number>, xActionMenuWrapContentRef: Ref<UniElement>, _space: ComputedRef<Boolean>) {
            clearTimeout(tid.value)
        }
        fun setupLambda33GenShowAlertFn(actioning: Ref<Boolean>, status: Ref<String>, showOverflay: Ref<Boolean>, setStyleAni: KFunction<Unit>, instance: ComponentInternalInstance) {
            // This guard mirrors the one in closeAlert. The update:show true emitted below makes
            // the parent set show true, and the watch's call then returns here.
            if (status.value == "open") {
                return
            }
            actioning.value = true
            // The overlay is mounted before status flips, so its first render already follows the
            // open step.
            showOverflay.value = true
            status.value = "open"
            // When the trigger slot opens the menu, this emit brings the parent's show in line.
            instance.emit("update:show", true)
            (setStyleAni as Function0<Unit>).invoke()
        }
        var setup: (__props: GenUniModulesTmxUiComponentsXActionMenuXActionMenu) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXActionMenuXActionMenu
            val _cache = __ins.renderCache
            // Shared state is held in these refs. nowClickIndex is -1 when no item is pending.
            // clienEventType is "item" only while an item-caused close is running. tid holds the
            // pending step-end timer.
            val actioning = ref(false)
            val status = ref("close")
            val showOverflay = ref(false)
            val nowClickIndex = ref<Number>(-1)
            val clienEventType = ref("")
            val tid = ref<Number>(0)
            // These are cast to non-null Ref, but they hold null until the overlay is mounted and
            // bound through ref_key in the render.
            val showOverflayRef = ref<UniElement?>(null) as Ref<UniElement>
            val xActionMenuWrapContentRef = ref<UniElement?>(null) as Ref<UniElement>
            // Nothing is animated on the text host, so a step ends on the next turn of the loop.
            val _duration = computed(fun(): Number {
                return 0
            })
            val _space = computed(fun(): Boolean {
                return __props.space
            })
            // Every item closes the menu when tapped.
            val _cellClickClose = computed(fun(): Boolean {
                return true
            })
            val isDark = computed(fun(): Boolean {
                return xConfig.dark == "dark"
            })
            fun gen_onEnd_fn() {
                GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupOnEndClosure1x1(actioning, status, showOverflay, clienEventType, nowClickIndex, __ins).invoke()
            }
            // The end of a step comes after _duration, as a transition end would.
            fun gen_setStyleAni_fn() {
                GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupSetStyleAniClosure1x1(status, showOverflay, tid, showOverflayRef, _duration, xActionMenuWrapContentRef, _space).invoke()
                // Because setStyleAni cleared the previous timer first, a quick open then close
                // runs only the close's end. The open's timer is cancelled, and onEnd then sees
                // status "close".
                tid.value = setTimeout(fun() {
                    gen_onEnd_fn()
                }, _duration.value)
            }
            fun gen_showAlert_fn() {
                GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupShowAlertClosure1x1(actioning, status, showOverflay, ::gen_setStyleAni_fn, __ins).invoke()
            }
            fun gen_closeAlert_fn() {
                GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupCloseAlertClosure1x1(actioning, status, ::gen_setStyleAni_fn, __ins).invoke()
            }
            fun gen_onCancel_fn() {
                GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupOnCancelClosure1x1(::gen_closeAlert_fn, __ins).invoke()
            }
            val openDrawer = GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupOpenDrawerClosure1x1(::gen_showAlert_fn)
            // itemClick takes (index, value). The render always passes true, so an item press is
            // only dropped while a step runs or the menu is closed.
            val itemClick = GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupItemClickClosure1x1(actioning, status, nowClickIndex, _cellClickClose, clienEventType, ::gen_closeAlert_fn)
            val onClickOverflowy = GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupOnClickOverflowyClosure1x1(__props, ::gen_onCancel_fn, __ins)
            val onCancel = GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupOnCancelClosure1x1(::gen_closeAlert_fn, __ins)
            val getFontSize = GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupGetFontSizeClosure1x1
            val overTouch = GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupOverTouchClosure1x1
            val overflayMoveTouch = GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupOverflayMoveTouchClosure1x1
            // v-model: the parent's show opens and closes the menu.
            watch(fun(): Boolean {
                // Only changes are seen here, not the initial value, so an initial true is handled
                // just below.
                return __props.show
            }, fun(val_: Boolean) {
                if (val_) {
                    gen_showAlert_fn()
                } else {
                    gen_closeAlert_fn()
                }
            })
            // When show is true from the start, the menu opens during setup and emits update:show
            // true even though the parent already has true.
            if (__props.show) {
                gen_showAlert_fn()
            }
            onUnmounted(fun() {
                // A pending step-end is cancelled on unmount, so onEnd cannot emit after the
                // component is gone.
                clearTimeout(tid.value)
            })
            // The item's own color for the current theme wins; an empty string counts as missing.
            // In dark mode, an item with only color set falls back to xConfig.fontDarkColor.
            val itemColor = fun(item: XACTION_MENU_ITEM_INFO): String {
                val light = item.color ?: ""
                val dark = item.darkColor ?: ""
                if (isDark.value) {
                    return getDefaultColor(if (dark != "") dark else xConfig.fontDarkColor)
                }
                return getDefaultColor(if (light != "") light else xConfig.fontColor)
            }
            return fun(): Any? {
                // open is read on every render, so the shade and the panel offset switch in the
                // same pass as status.
                val open = status.value == "open"
                // A view root, not a fragment: the trigger and the overlay stay one element.
                return _cE("view", _uM("class" to "xActionMenu"), _uA(
                    _cE("view", _uM("class" to "xActionMenuTrigger", "onClick" to openDrawer), _uA(
                        renderSlot(_ctx.`$slots`, "trigger", _uM("show" to open))
                    ), 8, _uA("onClick")),
                    if (showOverflay.value) {
                        // The overlay exists only while showOverflay is true. During a close it is
                        // still present, with a transparent background, until onEnd removes it.
                        _cE("view", _uM("key" to 0, "class" to "xActionMenuOverlay", "ref_key" to "showOverflayRef", "ref" to showOverflayRef, "style" to _nS(_uM("backgroundColor" to if (open) "rgba(0,0,0,0.4)" else "rgba(0,0,0,0)")), "onClick" to onClickOverflowy, "onTouchstart" to overTouch, "onTouchmove" to overflayMoveTouch), _uA(
                            _cE("view", _uM("class" to "xActionMenuWrap", "ref_key" to "xActionMenuWrapContentRef", "ref" to xActionMenuWrapContentRef, "style" to _nS(_uM("backgroundColor" to getDefaultColor(if (isDark.value) "dark.bg" else "light.bg"), "transform" to if (open) "translateY(0%)" else "translateY(100%)"))), _uA(
                                if (__props.showTitle) {
                                    // An empty title falls back to the locale text
                                    // tmui4x.actionMenu.title.
                                    _cE("text", _uM("key" to 0, "class" to "xActionMenuTitle", "style" to _nS(_uM("fontSize" to getFontSize("13")))), _tD(if (__props.title != "") __props.title else _ctx.i18n.t("tmui4x.actionMenu.title")), 5)
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE(Fragment, null, RenderHelpers.renderList(__props.list, fun(item: XACTION_MENU_ITEM_INFO, index: Number, __index: Number, _cached: Any?): Any {
                                    // Rows are keyed by position, so reordering the list reuses
                                    // rows by index.
                                    return _cE("view", _uM("key" to index, "class" to "xActionMenuItem", "onClick" to fun() {
                                        itemClick(index, true)
                                    }), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("color" to itemColor(item), "fontSize" to getFontSize("16")))), _tD(item.text ?: item.title ?: ""), 5)
                                    ), 8, _uA("onClick"))
                                }), 128),
                                if (__props.showCancel) {
                                    // With space true, an 8px gap separates the cancel button from
                                    // the items.
                                    _cE("view", _uM("key" to 1, "class" to "xActionMenuItem", "style" to _nS(_uM("marginTop" to if (_space.value) "8px" else "0px")), "onClick" to onCancel), _uA(
                                        _cE("text", _uM("style" to _nS(_uM("fontSize" to getFontSize("16")))), _tD(_ctx.i18n.t("tmui4x.actionMenu.btnText")), 5)
                                    ), 12, _uA("onClick"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4)
                        ), 44, _uA("onClick", "onTouchstart", "onTouchmove"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built once on first access from styles0 alone.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xActionMenuOverlay" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-end", "zIndex" to 100)), "xActionMenuWrap" to _pS(_uM("width" to "100%", "paddingBottom" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12)), "xActionMenuTitle" to _pS(_uM("textAlign" to "center", "paddingTop" to 12, "paddingBottom" to 12)), "xActionMenuItem" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to 50)))
            }
    }
}

/**
 * Registers the component. The options come from the companion fields, and setup receives the
 * component cast to this class.
 */
val GenUniModulesTmxUiComponentsXActionMenuXActionMenuClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXActionMenuXActionMenu::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXActionMenuXActionMenu.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXActionMenuXActionMenu.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXActionMenuXActionMenu.inject,
            props = GenUniModulesTmxUiComponentsXActionMenuXActionMenu.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXActionMenuXActionMenu.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXActionMenuXActionMenu.emits,
            components = GenUniModulesTmxUiComponentsXActionMenuXActionMenu.components,
            styles = GenUniModulesTmxUiComponentsXActionMenuXActionMenu.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXActionMenuXActionMenu.setup
                setup(component as GenUniModulesTmxUiComponentsXActionMenuXActionMenu)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXActionMenuXActionMenu(instance)
    }
)
