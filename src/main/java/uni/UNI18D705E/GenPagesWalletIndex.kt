/*
 * Builds the wallet page: a balance display and two modal dialogs where the user enters an amount
 * that is added to or taken from the stored balance through Wallet. The constructor ties page
 * lifecycle events to app-wide emitted events and to stat_instance calls. The setup function holds
 * the reactive state: wallet_balance, loaded from Wallet once the page is ready, and
 * account_amount, which is bound two-way to the number inputs of both dialogs. Each dialog checks
 * the entered amount in its beforeClose guard and applies it in its confirm handler, which writes
 * to storage first and only on success copies the change into wallet_balance, so the rendered
 * figures follow.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit` as uniEmit
import io.dcloud.uniapp.extapi.showToast as uniShowToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.unaryMinus
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onUnload
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesWalletIndex : Page {
  /**
   * The hooks are registered against __ins. onLoad, onPageShow and onPageHide each get two
   * handlers, one that emits an event and one that calls stat_instance, registered in that order.
   */
  constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){
    onPageScroll(fun(options: OnPageScrollOptions) {
        // scrollTop is stored before the page-stack check, so it is recorded even when no page
        // route can be reported.
        xProvitae.scrollTop = options.scrollTop
        val pages = getCurrentPages()
        // With an empty stack there is no top page to name, so the event is skipped. Otherwise
        // length - 1 picks the top page: with 3 pages open, that is index 2.
        if (numberEquals(pages.length, 0)) {
            return
        }
        val page = pages[pages.length - 1]
        // The payload pairs the new scroll offset with the route of that top page.
        uniEmit("onPageScroll", _uO("top" to options.scrollTop, "page" to page.route))
    }, __ins)
    onResize(fun(options: OnResizeOptions) {
        // The resize options are not forwarded; listeners receive only an empty function as the
        // payload.
        uniEmit("onResize", fun() {})
    }, __ins)
    onLoad(fun(options: OnLoadOptions) {
        // Copy the load options into a plain JSON object
        xProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(options)!!) ?: UTSJSONObject()
        uniEmit("onLoad", fun() {})
    }, __ins)
    onPageHide(fun() {
        uniEmit("onHide", fun() {})
    }, __ins)
    onReady(fun() {
        uniEmit("onReady", fun() {})
        // The flag is set after the emit call returns.
        xProvitae.pageReady = true
    }, __ins)
    onPageShow(fun() {
        uniEmit("onShow", fun() {})
    }, __ins)
    onLoad(fun(options: OnLoadOptions) {
        // Passes this page instance itself to stat_instance.
        stat_instance.onLoad(this)
    }, __ins)
    onPageShow(fun() {
        stat_instance.onShow(this)
    }, __ins)
    onPageHide(fun() {
        stat_instance.onHide(this)
    }, __ins)
    onUnload(fun() {
        stat_instance.onUnload(this)
    }, __ins)
}
    /**
     * Exposes xConfig.i18n under the key "i18n". The cast with as throws if the value is of
     * another type.
     */
    override fun data(): Map<String, Any?> {
        return _uM(
            "i18n" to xConfig.i18n as Tmui4xI18nTml
        )
    }
    /**
     * Delegated to $data, so reads and writes go through the "i18n" entry built in data().
     */
    var i18n: Tmui4xI18nTml by `$data`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesWalletIndex) -> Any? = fun(__props: GenPagesWalletIndex): Any? { 
            val instance = getCurrentInstance()!!
            val ctx = instance.proxy as GenPagesWalletIndex
            val renderCache = instance.renderCache
            val is_dark = computed(fun(): Boolean {
                // Any value other than exactly "dark" counts as the light theme.
                return xStore.xConfig.dark == "dark"
            })
            val nav_bg = computed(fun(): String {
                // nav_bg and txt_color give the same theme colour keys. They are kept separate
                // because nav_bg fills buttons and icons while txt_color colours the outlined
                // withdraw button's border.
                return if (is_dark.value) {
                    "dark.primary"
                } else {
                    "light.primary"
                }
            })
            val txt_color = computed(fun(): String {
                return if (is_dark.value) {
                    "dark.primary"
                } else {
                    "light.primary"
                }
            })
            val border_color = computed(fun(): String {
                // Used twice in each input's focusBorder list.
                return if (is_dark.value) {
                    "dark.input.border"
                } else {
                    "light.input.border"
                }
            })
            // Starts at 0, so the page shows 0.00 until onReady loads the stored balance.
            val wallet_balance = ref<Number>(0)
            // One ref serves both dialogs, so an amount typed in one appears in the other. It is
            // reset to 0 after each successful operation.
            val account_amount = ref<Number>(0)
            // Shared by both dialogs: only lets them close when an amount above zero was entered
            val beforeRechargeClose = fun(): UTSPromise<Boolean> {
                // resolve(false) comes before the toast, and the return keeps control from
                // reaching resolve(true). For example, 0 or -5 keeps the dialog open, while 12.5
                // lets it close.
                return UTSPromise<Boolean>(fun(resolve, _reject){
                    if (account_amount.value <= 0) {
                        resolve(false)
                        uniShowToast(ShowToastOptions(
                            title = "金额必须大于0",
                            icon = "error",
                            position = "bottom"
                        ))
                        return
                    }
                    resolve(true)
                })
            }
            val confirmRecharge = fun(){
                // The amount is read once, so storage, the ref, the transaction record and the
                // toast all use the same value. It is checked again here because this handler does
                // not rely on the guard having run.
                val amount = account_amount.value
                if (amount <= 0) {
                    uniShowToast(ShowToastOptions(
                        title = "充值金额必须大于0",
                        icon = "error",
                        position = "bottom"
                    ))
                    return
                }
                // Storage is updated first. The ref and the transaction log change only when it
                // reports success, so a failed write leaves the shown balance unchanged. Example:
                // balance 50, recharge 20 → 70.
                val success = Wallet.addWalletBalance(amount)
                if (success) {
                    wallet_balance.value += amount
                    // Clearing the shared amount means the next dialog opens empty, and the guard
                    // rejects closing until a new amount is typed.
                    account_amount.value = 0
                    // Logged with type "recharge" and a positive amount; the two empty strings are
                    // passed as they are.
                    Wallet.addWalletTransaction("recharge", amount, "充值", "", "")
                }
                // The amount is printed with toString(10), not toFixed, so 20 shows as "¥20" and
                // 12.5 as "¥12.5".
                uniShowToast(ShowToastOptions(
                    title = if (success) "充值成功：¥${amount.toString(10)}" else "充值失败",
                    icon = if (success) "success" else "error",
                    position = "bottom"
                ))
            }
            val confirmWithdraw = fun(){
                val amount = account_amount.value
                if (amount <= 0) {
                    uniShowToast(ShowToastOptions(
                        title = "提现金额必须大于0",
                        icon = "error",
                        position = "bottom"
                    ))
                    return
                }
                // Compared against the in-memory balance and rejected only when strictly greater.
                // With a balance of 50, 80 is refused while exactly 50 passes.
                if (amount > wallet_balance.value) {
                    uniShowToast(ShowToastOptions(
                        title = "余额不足",
                        icon = "error",
                        position = "bottom"
                    ))
                    return
                }
                // A withdrawal is the same storage call with the amount negated. On success, 50 -
                // 20 leaves 30 in the ref, and the transaction is logged with the positive 20 and
                // type "withdraw".
                val success = Wallet.addWalletBalance(-amount)
                if (success) {
                    wallet_balance.value -= amount
                    account_amount.value = 0
                    Wallet.addWalletTransaction("withdraw", amount, "提现", "", "")
                }
                // The same failure toast appears whatever made addWalletBalance report false.
                uniShowToast(ShowToastOptions(
                    title = if (success) "提现成功：¥${amount.toString(10)}" else "提现失败或余额不足",
                    icon = if (success) "success" else "error",
                    position = "bottom"
                ))
            }
            // Bound to the "明细" text in the navbar's right slot; it passes the details path to
            // twnav.
            val page_detail = fun(){
                twnav("/pages/wallet/details")
            }
            // The balance is loaded in onReady rather than during setup, so the first render shows
            // the initial 0.
            onReady(fun(){
                wallet_balance.value = Wallet.getWalletBalance()
            })
            // Refs are read through unref inside this function, so a change to either ref is
            // reflected when it runs again.
            return fun(): Any? {
                // Each component is resolved by its tag name on every render.
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_x_input_number = resolveEasyComponent("x-input-number", GenUniModulesTmxUiComponentsXInputNumberXInputNumberClass)
                val _component_tw_modal = resolveEasyComponent("tw-modal", GenUniModulesTwUiComponentsTwModalTwModalClass)
                // The root is a Fragment with three siblings: the navbar, a scroll view holding
                // the balance, and a fixed action area holding both dialogs.
                return _cE(Fragment, null, _uA(
                    _cV(_component_x_navbar, _uM("bg-color" to "light.nav.bg", "title" to "虚拟钱包"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_x_text, _uM("onClick" to page_detail, "class" to "mr-15", "fontSize" to "17"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    "明细"
                                )
                            }), "_" to 1))
                        )
                    }), "_" to 1)),
                    _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false, "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "wallet"), _uA(
                            _cE("view", _uM("class" to "wallet-account flex-col flex-col-center-center"), _uA(
                                _cV(_component_x_icon, _uM("class" to "mb-4", "name" to "tw_cricle_money", "code" to "e710", "fontFamily" to "tw", "fontSize" to "62", "color" to "#FBC05A")),
                                _cV(_component_x_text, _uM("fontSize" to "14", "class" to "mt-24 mb-16"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "我的零钱"
                                    )
                                }), "_" to 1)),
                                _cV(_component_x_text, _uM("class" to "wallet-amount", "fontSize" to "40"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "￥" + _tD(unref(wallet_balance).toFixed(2))
                                    )
                                }), "_" to 1))
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "absolute wallet-action flex-col flex-col-center-center fulled"), _uA(
                        _cV(_component_tw_modal, _uM("title" to "充值金额", "beforeClose" to beforeRechargeClose, "onConfirm" to confirmRecharge), _uM("trigger" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "fulled"), _uA(
                                    _cV(_component_x_button, _uM("class" to "mb-19", "block" to true, "bgColor" to unref(nav_bg), "fontSize" to "14"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "充值"
                                        )
                                    }), "_" to 1), 8, _uA(
                                        "bgColor"
                                    ))
                                ))
                            )
                        }), "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_x_input_number, _uM("modelValue" to unref(account_amount), "onUpdate:modelValue" to fun(value: Number){
                                    // Writes typed values back through trySetRefValue, which keeps
                                    // account_amount in step with the input.
                                    trySetRefValue(account_amount, value)
                                }
                                , "type" to "digit", "inputmode" to "decimal", "iconColor" to unref(nav_bg), "focusBorder" to _uA(
                                    "2rpx",
                                    "solid",
                                    unref(border_color),
                                    unref(border_color)
                                ), "leftIcon" to "money-cny-circle-line", "placeholder" to "请输入充值金额"), null, 8, _uA(
                                    "modelValue",
                                    "iconColor",
                                    "focusBorder"
                                ))
                            )
                        }), "_" to 1)),
                        _cV(_component_tw_modal, _uM("title" to "提现金额", "beforeClose" to beforeRechargeClose, "onConfirm" to confirmWithdraw), _uM("trigger" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_x_button, _uM("block" to true, "bgColor" to "transparent", "fontColor" to "light.txt", "fontDarkColor" to "dark.txt", "border" to 2, "borderColor" to unref(txt_color), "fontSize" to "14"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        "提现"
                                    )
                                }), "_" to 1), 8, _uA(
                                    "borderColor"
                                ))
                            )
                        }), "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "flex flex-col flex-col-center-start mb-10"), _uA(
                                    _cV(_component_x_text, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "可提现金额：" + _tD(unref(wallet_balance).toFixed(2))
                                        )
                                    }), "_" to 1))
                                )),
                                _cV(_component_x_input_number, _uM("modelValue" to unref(account_amount), "onUpdate:modelValue" to fun(value: Number){
                                    trySetRefValue(account_amount, value)
                                }
                                , "type" to "digit", "inputmode" to "decimal", "iconColor" to unref(nav_bg), "focusBorder" to _uA(
                                    "2rpx",
                                    "solid",
                                    unref(border_color),
                                    unref(border_color)
                                ), "leftIcon" to "money-cny-circle-line", "placeholder" to "请输入提现金额"), null, 8, _uA(
                                    "modelValue",
                                    "iconColor",
                                    "focusBorder"
                                ))
                            )
                        }), "_" to 1))
                    ))
                ), 64)
            }
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, so the normalized map is built from an empty one.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Computed on first access and then kept: this page's own rules come first, merged with
         * the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            )) }
        /**
         * The getter builds a new map on each access, but through the lazy styles above it is read
         * only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "wallet" to _pS(_uM("paddingTop" to 0, "paddingRight" to "36rpx", "paddingBottom" to 0, "paddingLeft" to "36rpx")),
                    "wallet-amount" to _pS(_uM("fontFamily" to "twMsBold")),
                    "wallet-account" to _pS(_uM("marginTop" to "20%")),
                    "wallet-action" to _pS(_uM("paddingTop" to 0, "paddingRight" to "36rpx", "paddingBottom" to 0, "paddingLeft" to "36rpx", "position" to "fixed", "left" to 0, "bottom" to "10%"))
                )
            }
    }
}
