package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

open class GenPagesSettingsData : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        io.dcloud.uniapp.framework.onPageScroll(fun(options: OnPageScrollOptions){
            xProvitae.scrollTop = options.scrollTop;
            val pages = getCurrentPages();
            if (!numberEquals(pages.length, 0)) {
                val curentPage = pages[pages.length - 1];
                `$emit`("onPageScroll", _uO(
                    "top" to options.scrollTop,
                    "page" to curentPage.route
                ));
            }
        }, __ins);
        io.dcloud.uniapp.framework.onResize(fun(__options: OnResizeOptions){
            `$emit`("onResize", fun() {});
        }
        , __ins);
        io.dcloud.uniapp.framework.onLoad(fun(options: OnLoadOptions){
            val opts = JSON.parseObject(JSON.stringify(options)!!);
            xProvitae.onLoadOpts = opts ?: UTSJSONObject();
            `$emit`("onLoad", fun() {});
        }
        , __ins);
        io.dcloud.uniapp.framework.onPageHide(fun(){
            `$emit`("onHide", fun() {});
        }
        , __ins);
        io.dcloud.uniapp.framework.onReady(fun(){
            `$emit`("onReady", fun() {});
            xProvitae.pageReady = true;
        }
        , __ins);
        io.dcloud.uniapp.framework.onPageShow(fun(){
            `$emit`("onShow", fun() {});
        }
        , __ins);
        val _this = this;
        io.dcloud.uniapp.framework.onLoad(fun(__options: OnLoadOptions){
            stat_instance.onLoad(_this);
        }, __ins);
        io.dcloud.uniapp.framework.onPageShow(fun(){
            stat_instance.onShow(_this);
        }, __ins);
        io.dcloud.uniapp.framework.onPageHide(fun(){
            stat_instance.onHide(_this);
        }, __ins);
        io.dcloud.uniapp.framework.onUnload(fun(){
            stat_instance.onUnload(_this);
        }, __ins);
    }
    open var i18n: Tmui4xI18nTml by `$data`;
    override fun data(): Map<String, Any?> {
        val i18n = xConfig.i18n as Tmui4xI18nTml;
        return _uM("i18n" to i18n);
    }
    override fun `$render`(): Any? {
        val _ctx = this;
        _ctx.`$`.renderCache;
        val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass);
        return _cE(Fragment, null, _uA(
            _cV(_component_x_navbar, _uM("bg-color" to "light.nav.bg", "title" to "数据管理")),
            _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false, "show-scrollbar" to false))
        ), 64);
    }
    companion object {
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ));
        }
    }
}
