/*
 * Shows the wallet transaction list. Each time the page is shown, the onPageShow hook in setup
 * reloads the records from DB.getWalletTransactions into a ref, and the render function redraws
 * from it. An empty list shows a single "暂无明细" line; otherwise there is one row per record. The
 * companion helpers typeName, isExpense, movesMoney and formatTime turn each record's type, amount
 * and timestamp into its label, sign and time text. The constructor registers page lifecycle hooks
 * that forward events through uniEmit, update fields on xProvitae and report to stat_instance.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit` as uniEmit
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toFixed

/**
 * 钱包明细：列出 wallet_transactions 里的每一笔（新的在前）
 */
open class GenPagesWalletDetails : Page {
    /**
     * onLoad, onPageShow and onPageHide each get two hooks on __ins. One hook emits the uniEmit
     * event and the other reports this page to stat_instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            // scrollTop is stored before the page-stack check, so it is recorded even when the
            // scroll event itself is not emitted.
            xProvitae.scrollTop = options.scrollTop
            val pages = getCurrentPages()
            // With an empty page stack there is no route to report, so the event is skipped.
            // Otherwise the last entry of getCurrentPages is the page currently on top.
            if (numberEquals(pages.length, 0)) {
                return
            }
            val page = pages[pages.length - 1]
            uniEmit("onPageScroll", _uO("top" to options.scrollTop, "page" to page.route))
        }, __ins)
        onResize(fun(options: OnResizeOptions) {
            uniEmit("onResize", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            // The options are round-tripped through JSON into a UTSJSONObject. If parsing yields
            // null, an empty object is stored instead, so onLoadOpts is never null after load.
            xProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(options)!!) ?: UTSJSONObject()
            uniEmit("onLoad", fun() {})
        }, __ins)
        onPageHide(fun() {
            uniEmit("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            uniEmit("onReady", fun() {})
            // pageReady turns true only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            uniEmit("onShow", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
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
    override fun data(): Map<String, Any?> {
        // The Kotlin `as` cast throws if xConfig.i18n is not a Tmui4xI18nTml.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    var i18n: Tmui4xI18nTml by `$data`
    companion object {
        /**
         * 交易类型的显示名；未知类型显示原值
         */
        fun typeName(type: String): String {
            // Known types map to fixed labels, for example "transfer_in" gives "收到转账". Any other
            // string, including an empty one, is returned unchanged.
            return when (type) {
                "recharge" -> "充值"
                "withdraw" -> "提现"
                "transfer_out" -> "转账"
                "transfer_in" -> "收到转账"
                "transfer_accepted" -> "转账已收款"
                "transfer_refund" -> "转账退回"
                "order_paid_by_ta" -> "代付"
                else -> type
            }
        }
        /**
         * 支出类交易（余额减少）显示为负数
         */
        fun isExpense(type: String): Boolean {
            // Only these two types get a minus sign. Every other type gets either "+" or no sign,
            // depending on movesMoney.
            return type == "withdraw" || type == "transfer_out"
        }
        /**
         * 对方收下转账（钱在转出时已扣）、对方代付：只作记录，余额不变，金额不带正负号
         */
        fun movesMoney(type: String): Boolean {
            // This is true for every type except the two record-only ones, including unknown
            // types, so those are shown with "+".
            return type != "transfer_accepted" && type != "order_paid_by_ta"
        }
        /**
         * Builds "YYYY-MM-DD HH:mm" in the Date's local time. getMonth is zero-based, hence the
         * +1. A timestamp on March 5 at 9:07 gives "…-03-05 09:07". The year is not padded.
         */
        fun formatTime(timestamp: Number): String {
            val d = Date(timestamp)
            fun p(n: Number): String {
                // Single-digit values get a leading "0" and longer ones pass through: 7 gives
                // "07", 12 gives "12".
                val s = n.toInt().toString()
                return if (s.length < 2) "0" + s else s
            }
            return "" + d.getFullYear().toInt() + "-" + p(d.getMonth().toInt() + 1) + "-" + p(d.getDate()) + " " + p(d.getHours()) + ":" + p(d.getMinutes())
        }
        var setup: (GenPagesWalletDetails) -> Any? = fun(__props: GenPagesWalletDetails): Any? {
            val instance = getCurrentInstance()!!
            // The theme is read from xStore.xConfig.dark, and only the exact value "dark" counts
            // as dark mode.
            val is_dark = computed(fun(): Boolean {
                return xStore.xConfig.dark == "dark"
            })
            val border_color = computed(fun(): String {
                return if (is_dark.value) "dark.input.border" else "light.input.border"
            })
            val transactions = ref<UTSArray<WalletTransaction>>(_uA())
            // The list is reloaded on every show, so returning from another page picks up new
            // records. Rows appear in the order the DB call returns them.
            onPageShow(fun() {
                transactions.value = DB.getWalletTransactions()
            }, instance)
            return fun(): Any? {
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_x_navbar, _uM("bg-color" to "light.nav.bg", "title" to "钱包明细")),
                    _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false, "show-scrollbar" to false), _uA(
                        if (unref(transactions).length == 0) {
                            // Keys 0 and 1 tell the empty-state branch and the list branch apart
                            // when the list switches between empty and non-empty.
                            _cE("view", _uM("key" to 0, "class" to "flex flex-col flex-col-center-center mt-40"), _uA(
                                _cV(_component_x_text, _uM("color" to "light.info", "darkColor" to "dark.info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA("暂无明细")
                                }), "_" to 1))
                            ))
                        } else {
                            _cV(_component_x_sheet, _uM("key" to 1, "padding" to _uA("0"), "margin" to _uA("20rpx", "20rpx", "20rpx", "0"), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(transactions), fun(item, index, __index, _cached): Any {
                                        // Keying each row by item.id keeps rows matched across
                                        // reloads. The row's bottom border color follows the theme
                                        // through border_color.
                                        return _cE("view", _uM("key" to item.id, "class" to "wallet-item flex flex-row flex-between", "style" to _uM("borderBottomColor" to getDefaultColor(unref(border_color)))), _uA(
                                            _cE("view", _uM("class" to "flex flex-col"), _uA(
                                                _cV(_component_x_text, _uM("class" to "text-weight-b", "fontSize" to "14"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // The description is shown when it is non-empty.
                                                    // Otherwise the type name is shown, which then also
                                                    // appears on the second line.
                                                    return _uA(_tD(if (item.description != "") item.description else typeName(item.type)))
                                                }), "_" to 2), 1024),
                                                _cV(_component_x_text, _uM("class" to "mt-4", "fontSize" to "12", "color" to "light.info", "darkColor" to "dark.info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // Second line is the type label and the formatted
                                                    // time, for example "充值 · 2024-03-05 09:07".
                                                    return _uA(_tD(typeName(item.type)) + " · " + _tD(formatTime(item.timestamp)))
                                                }), "_" to 2), 1024)
                                            )),
                                            _cV(_component_x_text, _uM("fontSize" to "16", "class" to "wallet-item-amount"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // isExpense is checked before movesMoney. A withdraw
                                                // of 50 shows "-50.00", a recharge of 50 shows
                                                // "+50.00", and an order_paid_by_ta of 12.5 shows
                                                // "12.50". The amount always has two decimals.
                                                return _uA((if (isExpense(item.type)) "-" else if (movesMoney(item.type)) "+" else "") + _tD(item.amount.toFixed(2)))
                                            }), "_" to 2), 1024)
                                        ), 4)
                                    }), 128)
                                )
                            }), "_" to 1))
                        }
                    ))
                ), 64)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access by merging this page's styles0 with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "wallet-item" to _pS(_uM("paddingTop" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "12rpx", "paddingRight" to "12rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "alignItems" to "center")),
                    "wallet-item-amount" to _pS(_uM("fontFamily" to "twMsBold"))
                )
            }
    }
}

/**
 * Registers the page with the framework. The options come from the companion fields, and setup is
 * called with the component cast to this page class.
 */
val GenPagesWalletDetailsClass = CreateVueComponent(GenPagesWalletDetails::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWalletDetails.inheritAttrs, inject = GenPagesWalletDetails.inject, props = GenPagesWalletDetails.props, propsNeedCastKeys = GenPagesWalletDetails.propsNeedCastKeys, emits = GenPagesWalletDetails.emits, components = GenPagesWalletDetails.components, styles = GenPagesWalletDetails.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesWalletDetails.setup(component as GenPagesWalletDetails)
    })
}, fun(instance, renderer): GenPagesWalletDetails {
    return GenPagesWalletDetails(instance, renderer)
})
