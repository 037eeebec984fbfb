package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A scrolling area (default slot) with pull-down refresh and load-more at the bottom. Pulling past
 * the threshold and letting go sets v-model (modelValue) true and emits refresh; reaching the
 * bottom sets model-bottom-status true and emits bottomRefresh. The parent sets them back to false
 * when its loading is done. The header shows the pull state, the footer the bottom loading.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // Registered before the props are set, so the first read goes through the props map.
        watch(fun(): Boolean {
            return this.`$props`["modelValue"] == true
        }, fun(val_: Boolean) {
            if (val_) {
                this.refresherTriggered = true
                this.pullStatus = 1
            } else {
                this.refresherTriggered = false
                this.pullStatus = if (this.pullStatus == 1) 4 else 0
            }
        })
    }
    open var modelValue: Boolean by `$props`
    open var modelBottomStatus: Boolean by `$props`
    open var showScrollbar: Boolean by `$props`
    open var i18n: Tmui4xI18nTml by `$data`
    open var refresherTriggered: Boolean by `$data`
    // 0 idle, 1 refreshing, 2 pulling, 3 pulled far enough to refresh, 4 done, 5 failed.
    open var pullStatus: Number by `$data`
    open var scrollTop: Number by `$data`
    open var scrollIntoView: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml, "refresherTriggered" to this.modelValue, "pullStatus" to if (this.modelValue) 1 else 0, "scrollTop" to 0, "scrollIntoView" to "")
    }
    // Let go past the threshold: the refresh starts.
    open fun gen_rPullEnd_fn() {
        if (this.modelValue) {
            return
        }
        this.refresherTriggered = true
        this.pullStatus = 1
        this.`$`.emit("update:modelValue", true)
        this.`$`.emit("refresh")
    }
    // The header has gone back up.
    open fun gen_rPullReset_fn() {
        if (!this.modelValue) {
            this.pullStatus = 0
        }
    }
    open fun gen_rPullingAbort_fn() {
        if (!this.modelValue) {
            this.pullStatus = 0
        }
    }
    open fun gen_rPulling_fn(p0: UniRefresherEvent) {
        if (this.modelValue) {
            return
        }
        this.pullStatus = if (p0.detail.dy.toDouble() >= 45) 3 else 2
    }
    open fun gen_scrollEndBottom_fn() {
        if (this.modelBottomStatus || this.modelValue) {
            return
        }
        this.`$`.emit("update:modelBottomStatus", true)
        this.`$`.emit("bottomRefresh")
    }
    open fun gen_scrollingEvt_fn(p0: UniScrollEvent) {
        this.scrollTop = p0.detail.scrollTop
    }
    open fun gen_setScrollIntoView_fn(p0: String) {
        this.scrollIntoView = p0
    }
    open fun gen_setScrollTop_fn(p0: Number) {
        this.scrollTop = p0
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val status = _ctx.pullStatus.toInt()
        val color = getDefaultColor(if (xConfig.dark == "dark") xConfig.fontDarkColor else xConfig.fontColor)
        return _cE("view", _uM("class" to "xPullRefresh"), _uA(
            _cE("scroll-view", _uM("class" to "xPullRefreshScroll", "refresher-enabled" to true, "refresher-default-style" to "none", "refresher-triggered" to _ctx.refresherTriggered, "refresher-threshold" to 45, "show-scrollbar" to _ctx.showScrollbar, "scroll-top" to _ctx.scrollTop, "scroll-into-view" to _ctx.scrollIntoView, "onRefresherpulling" to GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshRPullingClosure(_ctx), "onRefresherrefresh" to GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshRPullEndClosure(_ctx), "onRefresherrestore" to GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshRPullResetClosure(_ctx), "onRefresherabort" to GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshRPullingAbortClosure(_ctx), "onScrolltolower" to GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshScrollEndBottomClosure(_ctx), "onScroll" to GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshScrollingEvtClosure(_ctx)), _uA(
                if (status in 1..3) {
                    _cE("view", _uM("key" to 0, "slot" to "refresher", "class" to "xPullRefreshHeader"), _uA(
                        _cE("text", _uM("style" to _nS(_uM("color" to color))), _tD(_ctx.i18n.t("tmui4x.pullRefresh.status_" + status)), 5)
                    ))
                } else {
                    _cC("v-if", true)
                },
                renderSlot(_ctx.`$slots`, "default"),
                if (_ctx.modelBottomStatus) {
                    _cE("view", _uM("key" to 1, "class" to "xPullRefreshFooter"), _uA(
                        _cE("text", _uM("style" to _nS(_uM("color" to color))), _tD(_ctx.i18n.t("tmui4x.pullRefresh.status_1")), 5)
                    ))
                } else {
                    _cC("v-if", true)
                }
            ), 40, _uA("refresher-triggered", "show-scrollbar", "scroll-top", "scroll-into-view"))
        ))
    }
    companion object {
        var name = "xPullRefresh"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM("modelValue" to _uM("type" to "Boolean", "default" to false), "modelBottomStatus" to _uM("type" to "Boolean", "default" to false), "showScrollbar" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "modelBottomStatus",
            "showScrollbar"
        )
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "update:modelBottomStatus" to null, "refresh" to null, "bottomRefresh" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xPullRefresh" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "xPullRefreshScroll" to _pS(_uM("flex" to 1)), "xPullRefreshHeader" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to 45)), "xPullRefreshFooter" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to 40)))
            }
    }
}

val GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh.inheritAttrs,
            hasSetup = false,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh.inject,
            props = GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh.emits,
            components = GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh.components,
            styles = GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh.styles
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXPullRefreshXPullRefresh(instance)
    }
)
