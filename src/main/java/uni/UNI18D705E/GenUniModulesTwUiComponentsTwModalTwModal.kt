/*
 * Builds a dialog component whose visibility lives in its own showAlert ref. That ref starts from
 * the show prop and is overwritten by a watch whenever the parent changes show, so both the parent
 * and the trigger tap can open it. openAlert and closeAlert change showAlert and emit update:show
 * so that a v-model:show binding follows. The render function reads showAlert to decide whether
 * the mask, panel and footer exist at all. isLoading is shared by the confirm and cancel paths, so
 * neither acts while a confirm is still outstanding.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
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
import io.dcloud.uts.wrapUTSPromise

/**
 * A dialog. A tap on the trigger slot opens it; show (v-model:show) opens and closes it from the
 * parent. It shows the title (unless showTitle is false), the default slot, and a footer with the
 * cancel and confirm buttons (unless showFooter is false). Confirm first awaits beforeClose: false
 * keeps the dialog open, otherwise it emits confirm and closes. Cancel emits cancel and closes.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
open class GenUniModulesTwUiComponentsTwModalTwModal : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var show: Boolean by `$props`
    open var title: String by `$props`
    open var showTitle: Boolean by `$props`
    open var showFooter: Boolean by `$props`
    open var contentPadding: String by `$props`
    open var fulled: Boolean by `$props`
    open var cancelText: String by `$props`
    open var confirmText: String by `$props`
    /**
     * The default in props resolves true at once, so without a custom function a confirm tap goes
     * straight on to closing.
     */
    open var beforeClose: () -> UTSPromise<Boolean> by `$props`
    /**
     * Filled once from xConfig.i18n in data(). The render function calls t() on it for any title
     * or button text left empty.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The `as` cast throws at runtime if xConfig.i18n is not a Tmui4xI18nTml.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var name = "twModal"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Empty title, cancelText and confirmText take the locale's texts.
         */
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false), "title" to _uM("type" to "String", "default" to ""), "showTitle" to _uM("type" to "Boolean", "default" to true), "showFooter" to _uM("type" to "Boolean", "default" to true), "contentPadding" to _uM("type" to "String", "default" to "0 32rpx 32rpx 32rpx"), "fulled" to _uM("type" to "Boolean", "default" to true), "cancelText" to _uM("type" to "String", "default" to ""), "confirmText" to _uM("type" to "String", "default" to ""), "beforeClose" to _uM("type" to "Function", "default" to fun(): UTSPromise<Boolean> {
            // Already resolved with true, so a confirm never has to wait on the default.
            return UTSPromise.resolve(true)
        })))
        var propsNeedCastKeys = _uA(
            "show",
            "title",
            "showTitle",
            "showFooter",
            "contentPadding",
            "fulled",
            "cancelText",
            "confirmText",
            "beforeClose"
        )
        /**
         * update:show pairs with the show prop for v-model:show. cancel is emitted with no
         * arguments.
         */
        var emits: Map<String, Any?> = _uM("update:show" to null, "confirm" to null, "cancel" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Lets the companion helpers emit on an instance they are handed rather than on this.
         */
        fun emit(ins: ComponentInternalInstance, event: String, vararg args: Any?) {
            ins.emit(event, *args)
        }
        /**
         * The cancel tap: ignored while beforeClose is pending (first) or when the dialog is
         * already closed (second: the dialog's own state, third: the show prop); otherwise
         * emits cancel and runs the close action.
         */
        fun invokeWithRefs(first: Ref<*>, second: Ref<*>, third: Ref<*>, action: () -> Any, instance: ComponentInternalInstance): Any {
            // Returning here emits nothing and leaves the dialog state untouched.
            if (first.value == true) {
                return false
            }
            // Both must be not true for the tap to be skipped. For example, if the trigger opened
            // the dialog (showAlert true) but the parent never bound show (prop false), cancel
            // still proceeds.
            if (second.value != true && third.value != true) {
                return false
            }
            // cancel is emitted before the close action runs, so listeners receive it before
            // update:show false.
            emit(instance, "cancel")
            action()
            // The Boolean result only tells the caller whether the tap was acted on.
            return true
        }
        var setup: (__props: GenUniModulesTwUiComponentsTwModalTwModal) -> Any? = fun(__props): Any? {
            // The non-null assertion requires setup to run while a component instance is current.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTwUiComponentsTwModalTwModal
            val _cache = __ins.renderCache
            // Local copy of visibility, so a tap on the trigger can open the dialog even when the
            // parent never binds show.
            val showAlert = ref(__props.show)
            // True while a confirm is in flight. It dims the confirm text and makes further
            // confirm taps return early.
            val isLoading = ref(false)
            // Wrapped in computed so that watch can track the prop.
            val showProp = computed(fun(): Boolean {
                return __props.show
            })
            // Only later changes reach this callback, since the initial value already came from
            // the ref above. A close made by the parent does not emit update:show back.
            watch(showProp, fun(val_: Boolean) {
                showAlert.value = val_
            })
            val openAlert = fun() {
                // A second trigger tap while the dialog is open does not emit update:show true
                // again.
                if (showAlert.value) {
                    return
                }
                showAlert.value = true
                emit(__ins, "update:show", true)
            }
            // Unlike openAlert, this has no early return, so every close path reports false to the
            // parent even when the dialog was already closed.
            val closeAlert = fun() {
                showAlert.value = false
                emit(__ins, "update:show", false)
            }
            // The confirm work runs in this closure, which is given isLoading, the props,
            // closeAlert and the instance.
            val confirmEvt = GenUniModulesTwUiComponentsTwModalTwModalCompanionSetupConfirmEvtClosure1x1x1(isLoading, __props, closeAlert, __ins)
            val onConfirm = fun() {
                // A second confirm tap while one is loading is dropped.
                if (isLoading.value) {
                    return
                }
                // A beforeClose that fails leaves the dialog open and usable again.
                wrapUTSPromise<Boolean>(confirmEvt).`catch`(fun() {
                    isLoading.value = false
                })
            }
            val onCancel = GenUniModulesTwUiComponentsTwModalTwModalLambda23(isLoading, showAlert, showProp, closeAlert, __ins)
            val isDark = computed(fun(): Boolean {
                return xConfig.dark == "dark"
            })
            return fun(): Any? {
                // Recomputed on every render, so a change of xConfig.dark shows on the next
                // render.
                val fontColor = getDefaultColor(if (isDark.value) xConfig.fontDarkColor else xConfig.fontColor)
                // An empty string falls back to the locale key. Any other value, even a single
                // space, is shown as given.
                val titleText = if (__props.title != "") __props.title else _ctx.i18n.t("tmui4x.modal.title")
                val cancelText = if (__props.cancelText != "") __props.cancelText else _ctx.i18n.t("tmui4x.cancel")
                val confirmText = if (__props.confirmText != "") __props.confirmText else _ctx.i18n.t("tmui4x.confirm")
                // The root holds the trigger wrapper and, only while open, the mask with the
                // panel.
                return _cE("view", _uM("class" to "twModal"), _uA(
                    _cE("view", _uM("class" to "twModalTrigger", "onClick" to openAlert), _uA(
                        renderSlot(_ctx.`$slots`, "trigger")
                    ), 8, _uA("onClick")),
                    if (showAlert.value) {
                        // When showAlert is false the mask and panel are left out of the tree, so
                        // the default slot is rendered afresh on each open. The panel is 90% wide
                        // when fulled and 640rpx otherwise, with its radius taken from
                        // xConfig.modalRadius in xConfig.unit.
                        _cE("view", _uM("key" to 0, "class" to "twModalMask"), _uA(
                            _cE("view", _uM("class" to "twModalPanel", "style" to _nS(_uM("width" to if (__props.fulled) "90%" else "640rpx", "backgroundColor" to getDefaultColor(if (isDark.value) xConfig.sheetDarkColor else "#ffffff"), "borderRadius" to checkIsCssUnit(xConfig.modalRadius, xConfig.unit)))), _uA(
                                if (__props.showTitle) {
                                    // The title uses the same font colour as the cancel text,
                                    // chosen by the dark setting.
                                    _cE("view", _uM("key" to 0, "class" to "twModalTitle"), _uA(
                                        _cE("text", _uM("class" to "twModalTitleText", "style" to _nS(_uM("color" to fontColor))), _tD(titleText), 5)
                                    ))
                                } else {
                                    // Comment placeholder for the false branch of a v-if.
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "twModalContent", "style" to _nS(_uM("padding" to __props.contentPadding))), _uA(
                                    renderSlot(_ctx.`$slots`, "default")
                                ), 4),
                                if (__props.showFooter) {
                                    // Both buttons use twModalBtn with flex 1, so each takes half
                                    // the row. The confirm text uses the primary colour and drops
                                    // to opacity 0.5 while isLoading is true.
                                    _cE("view", _uM("key" to 1, "class" to "twModalFooter"), _uA(
                                        _cE("view", _uM("class" to "twModalBtn", "onClick" to onCancel), _uA(
                                            _cE("text", _uM("class" to "twModalBtnText", "style" to _nS(_uM("color" to fontColor))), _tD(cancelText), 5)
                                        ), 8, _uA("onClick")),
                                        _cE("view", _uM("class" to "twModalBtn", "onClick" to onConfirm), _uA(
                                            _cE("text", _uM("class" to "twModalBtnText", "style" to _nS(_uM("color" to getDefaultColor("primary"), "opacity" to if (isLoading.value) 0.5 else 1))), _tD(confirmText), 5)
                                        ), 8, _uA("onClick"))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 4)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built once, on first access, from styles0. styles0 is a getter and builds a new map on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // twModalMask covers the whole screen at zIndex 100 and centres the panel both
                // ways.
                return _uM("twModalMask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.5)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 100)), "twModalPanel" to _pS(_uM("overflow" to "hidden")), "twModalTitle" to _pS(_uM("paddingTop" to 16, "paddingBottom" to 16, "display" to "flex", "alignItems" to "center")), "twModalTitleText" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold")), "twModalFooter" to _pS(_uM("display" to "flex", "flexDirection" to "row", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "rgba(128,128,128,0.2)")), "twModalBtn" to _pS(_uM("flex" to 1, "height" to 48, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "twModalBtnText" to _pS(_uM("fontSize" to 16)))
            }
    }
}

/**
 * Registers the component with the runtime. Options come from the companion, and each instance is
 * created through the constructor above.
 */
val GenUniModulesTwUiComponentsTwModalTwModalClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTwUiComponentsTwModalTwModal::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTwUiComponentsTwModalTwModal.name,
            inheritAttrs = GenUniModulesTwUiComponentsTwModalTwModal.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTwUiComponentsTwModalTwModal.inject,
            props = GenUniModulesTwUiComponentsTwModalTwModal.props,
            propsNeedCastKeys = GenUniModulesTwUiComponentsTwModalTwModal.propsNeedCastKeys,
            emits = GenUniModulesTwUiComponentsTwModalTwModal.emits,
            components = GenUniModulesTwUiComponentsTwModalTwModal.components,
            styles = GenUniModulesTwUiComponentsTwModalTwModal.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTwUiComponentsTwModalTwModal.setup
                setup(component as GenUniModulesTwUiComponentsTwModalTwModal)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTwUiComponentsTwModalTwModal(instance)
    }
)
