/*
 * Builds an about page that shows the app logo, name and installed version, plus two bordered
 * sheets of tappable cells that open the home page, a mail draft, the privacy policy and the terms
 * of service through openWeb. The constructor wires page lifecycle hooks that record state on
 * xProvitae, re-broadcast each event through the global `$emit` bus and report load, show, hide
 * and unload to stat_instance. The companion's setup derives theme-dependent border tokens from
 * xStore and returns the render function, which reads them through unref on every render. The i18n
 * field is seeded from xConfig when the page data is created.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.getSystemInfoSync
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.xOpenweb.openWeb

/**
 * Page subclass whose constructor registers every hook against the instance passed to it.
 */
open class GenPagesSettingsAbout : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // Stores the scroll offset before any check, so xProvitae.scrollTop is updated even when
        // the page stack is empty and nothing is emitted.
        onPageScroll(fun(options: OnPageScrollOptions){
            xProvitae.scrollTop = options.scrollTop
            val pages = getCurrentPages()
            if (numberEquals(pages.length, 0)) {
                return;
            }
            // The last stack entry is the page on top; with three pages open, length 3 minus 1
            // gives index 2. Its route is sent with the offset so listeners can tell which page
            // scrolled.
            val page = pages[pages.length - 1 as Number];
            `$emit`("onPageScroll", _uO("top" to options.scrollTop, "page" to page.route))
        }, __ins);
        onResize(fun(options: OnResizeOptions){
            // Emits an empty function as the payload, so listeners receive no resize details.
            `$emit`("onResize", fun(){})
        }, __ins);
        onLoad(fun(options: OnLoadOptions){
            // The options are turned into a JSON string and parsed back, which yields a
            // UTSJSONObject; if parsing returns null, an empty object is stored, so onLoadOpts is
            // never null.
            xProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(options)!!) ?: UTSJSONObject()
            `$emit`("onLoad", fun(){})
        }, __ins);
        onPageHide(fun(){
            `$emit`("onHide", fun(){})
        }, __ins);
        onReady(fun(){
            `$emit`("onReady", fun(){})
            // The flag is set only after the emit, so onReady listeners still read pageReady as
            // false.
            xProvitae.pageReady = true
        }, __ins);
        onPageShow(fun(){
            `$emit`("onShow", fun(){})
        }, __ins);
        // Alias for the same instance; the four hooks below are registered on it in addition to
        // the emitting hooks above.
        val options = __ins;
        onLoad(fun(optionsJSON: OnLoadOptions){
            // `this` is the page object being constructed, passed so stat_instance can attribute
            // the event to this page.
            stat_instance.onLoad(this)
        }, options);
        onPageShow(fun(){
            stat_instance.onShow(this)
        }, options);
        onPageHide(fun(){
            stat_instance.onHide(this)
        }, options);
        onUnload(fun(){
            stat_instance.onUnload(this)
        }, options);
    }
    /**
     * Backed by the component's reactive data map, so data() must supply a value under the key
     * "i18n".
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun `data`(): Map<String, Any?> {
        // The `as` cast throws if xConfig.i18n is not a Tmui4xI18nTml, so page creation fails
        // rather than storing the wrong type.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        var setup = fun(__props: GenPagesSettingsAbout): Any {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesSettingsAbout;
            val _ctx = __ins.renderCache;
            // True only when the stored value is exactly "dark"; any other value, including an
            // empty one, gives the light variant.
            val isDark = computed<Boolean>(fun(): Boolean {
                return xStore.xConfig.dark == "dark";
            }
            );
            // Reads nothing reactive, so it is computed once; the four entries give one radius per
            // corner.
            val borderRadius = computed<UTSArray<String>>(fun(): UTSArray<String> {
                return _uA("2rpx", "2rpx", "2rpx", "2rpx");
            }
            );
            // Returns a theme token name rather than a colour, and recomputes whenever isDark
            // flips.
            val borderColorName = computed<String>(fun(): String {
                return if (isDark.value as Boolean) {
                    "dark.input.border";
                } else {
                    "light.input.border";
                }
                ;
            }
            );
            // Repeats the token for each of the four sides. borderColor and darkBorderColor both
            // receive this same list, so the switch between themes happens here rather than in the
            // sheet.
            val borderColors = computed<UTSArray<String>>(fun(): UTSArray<String> {
                return _uA(
                    borderColorName.value as String,
                    borderColorName.value as String,
                    borderColorName.value as String,
                    borderColorName.value as String
                );
            }
            );
            val openHome = fun() {
                openWeb(HOME_URL)
            }
            val openEmail = fun() {
                // Prefixes the standard mailto scheme so the address opens as a mail link instead
                // of a web page.
                openWeb("mailto:" + EMAIL)
            }
            val openPolicy = fun() {
                openWeb(POLICY_URL)
            }
            val openService = fun() {
                openWeb(SERVICE_URL)
            }
            // Render function returned by setup. Each time it runs, it resolves the five
            // components by tag and rebuilds the tree from the computed values.
            val __returned = fun(): Any {
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass);
                val _component_x_image = resolveEasyComponent("x-image", GenUniModulesTmxUiComponentsXImageXImageClass);
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass);
                val _component_x_cell = resolveEasyComponent("x-cell", GenUniModulesTmxUiComponentsXCellXCellClass);
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass);
                // The root fragment holds the navbar and a scroll view with bounce and scrollbar
                // turned off. Inside, a centred column shows the logo, the app name and the
                // version line. Patch flag 64 marks the fragment's children as keeping a fixed
                // order.
                return _cE(Fragment, null, _uA(_cV(_component_x_navbar, _uM("bg-color" to "light.nav.bg", "title" to "关于TatamiAI")), _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false, "show-scrollbar" to false), _uA(_cE("view", _uM("class" to "flex flex-col flex-col-center-center"), _uA(_cV(_component_x_image, _uM("class" to "mt-40", "preview" to false, "width" to "96", "height" to "96", "src" to "/static/logo.png")), _cV(_component_x_text, _uM("class" to "mt-20", "fontSize" to "32rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA("TatamiAI");
                }), "_" to 1)), _cV(_component_x_text, _uM("class" to "mt-4 mb-20", "fontSize" to "18rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // Reads appVersion synchronously whenever the slot renders and prefixes it
                    // with "v", so version 1.2.0 shows as v1.2.0.
                    return _uA("v" + _tD((getSystemInfoSync() as GetSystemInfoResult).appVersion));
                }), "_" to 1)))), _cV(_component_x_sheet, _uM("padding" to _uA("0"), "margin" to _uA("20rpx", "20rpx", "20rpx", "0"), "border" to unref(borderRadius), "borderColor" to unref(borderColors), "darkBorderColor" to unref(borderColors), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The first sheet holds the home and email cells. Patch flag 8 with "label"
                    // tells Vue that label is the only dynamic prop to compare on update.
                    return _uA(_cV(_component_x_cell, _uM("color" to "transparent", "darkColor" to "transparent", "title" to "访问官网", "label" to unref(HOME_URL), "onClick" to openHome), null, 8 /* PROPS */, _uA(
                        "label"
                    )), _cV(_component_x_cell, _uM("color" to "transparent", "darkColor" to "transparent", "title" to "反馈邮箱", "label" to unref(EMAIL), "onClick" to openEmail), null, 8 /* PROPS */, _uA(
                        "label"
                    )));
                }), "_" to 1), 8 /* PROPS */, _uA(
                    "border",
                    "borderColor",
                    "darkBorderColor"
                )), _cV(_component_x_sheet, _uM("padding" to _uA("0"), "margin" to _uA("20rpx", "20rpx", "20rpx", "0"), "border" to unref(borderRadius), "borderColor" to unref(borderColors), "darkBorderColor" to unref(borderColors), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The second sheet's cells have no label, so only their titles and click
                    // handlers are set.
                    return _uA(_cV(_component_x_cell, _uM("color" to "transparent", "darkColor" to "transparent", "title" to "隐私政策", "onClick" to openPolicy)), _cV(_component_x_cell, _uM("color" to "transparent", "darkColor" to "transparent", "title" to "服务条款", "onClick" to openService)));
                }), "_" to 1), 8 /* PROPS */, _uA(
                    "border",
                    "borderColor",
                    "darkBorderColor"
                ))))), 64 /* STABLE_FRAGMENT */);
            }
            ;
            return __returned;
        }
        ;
        /**
         * Static component options: attributes fall through to the root, and no injections, emits,
         * props or local components are declared.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Built on first access from GenApp.styles alone, with no page-specific style list.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(GenApp.styles))
        }
    }
}
