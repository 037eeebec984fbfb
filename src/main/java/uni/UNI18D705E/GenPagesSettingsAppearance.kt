/*
 * Implements the appearance settings page, where the user picks automatic, light or dark mode from
 * a radio menu drawn inside a bordered sheet under a navbar. The constructor turns page lifecycle
 * callbacks into emitted events and statistics calls. The companion `setup` builds reactive state
 * and returns the render function. Changing the selection stores it through `DB.setAppearance`,
 * updates `xStore` and reloads the wallpaper, then rebuilds the input focus border from the
 * current theme.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.minus

open class GenPagesSettingsAppearance : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Saves the scroll offset, then emits it with the route of the topmost page; with an empty
        // page stack nothing is emitted.
        onPageScroll(fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            val pages = getCurrentPages()
            if (numberEquals(pages.length, 0)) {
                return
            }
            val currentPage = pages[minus(pages.length, 1)]
            `$emit`("onPageScroll", _uO("top" to options.scrollTop, "page" to currentPage.route))
        }
        , __ins)
        onResize(fun(resizeOpts: OnResizeOptions) {
            `$emit`("onResize", fun() {})
        }
        , __ins)
        onLoad(fun(opts: OnLoadOptions) {
            // Passing the options through `JSON.stringify` and `JSON.parseObject` turns them into
            // a `UTSJSONObject`, falling back to an empty one when parsing yields null.
            xProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(opts)!!) ?: UTSJSONObject()
            `$emit`("onLoad", fun() {})
        }
        , __ins)
        onPageHide(fun() {
            `$emit`("onHide", fun() {})
        }
        , __ins)
        onReady(fun() {
            `$emit`("onReady", fun() {})
            // The flag is set only after `onReady` is emitted, so listeners of that event still
            // see `pageReady` as false.
            xProvitae.pageReady = true
        }
        , __ins)
        onPageShow(fun() {
            `$emit`("onShow", fun() {})
        }
        , __ins)
        // These registrations are added alongside the ones above, so load, show and hide each run
        // two callbacks. `_instance` lets them hand this page to `stat_instance`.
        var _instance = this
        onLoad(fun(optquery: OnLoadOptions) {
            stat_instance.onLoad(_instance)
        }
        , __ins)
        onPageShow(fun() {
            stat_instance.onShow(_instance)
        }
        , __ins)
        onPageHide(fun() {
            stat_instance.onHide(_instance)
        }
        , __ins)
        onUnload(fun() {
            stat_instance.onUnload(_instance)
        }
        , __ins)
    }
    override fun data(): Map<String, Any> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    companion object {
        var setup = fun(__props: GenPagesSettingsAppearance): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSettingsAppearance
            val _cache = __ins.renderCache
            // This is true only when `xStore.xConfig.dark` equals "dark". It is recomputed
            // whenever that value changes.
            val darkTheme = computed(fun(): Boolean {
                return xStore.xConfig.dark == "dark"
            }
            )
            // This yields a theme key name, not a colour value, and the sheet resolves it against
            // its theme.
            var borderColorName = computed(fun(): String {
                return if (darkTheme.value) {
                    "dark.input.border"
                } else {
                    "light.input.border"
                }
            }
            )
            // The four identical entries pair one by one with the four border widths passed to the
            // sheet.
            var borderColors = computed(fun(): UTSArray<String> {
                return _uA(borderColorName.value, borderColorName.value, borderColorName.value, borderColorName.value)
            }
            )
            // Starts as "auto" so the menu has a value on first render. The `onReady` below
            // replaces it with the stored choice.
            var appearance = ref("auto")
            var radioList = ref<UTSArray<RADIO_BUTTON>>(_uA(
                RADIO_BUTTON("auto", null, "跟随系统"),
                RADIO_BUTTON("light", null, "浅色"),
                RADIO_BUTTON("dark", null, "深色")
            ))
            // The store update and wallpaper reload run only when `DB.setAppearance` returns
            // non-null. The focus border is rebuilt in every case, and it reads `darkTheme` after
            // `setDarkModel`, so it reflects whatever dark setting the store holds by then.
            var onChange = fun(value: String, item: Number){
                val config = DB.setAppearance(value)
                if (config != null) {
                    xStore.setDarkModel(value)
                    Wallpapers.loadWallpaper()
                }
                // Builds width, style and two colour entries. Both colours come from the same
                // theme key, for example "dark.input.border" when `darkTheme` is true.
                xStore.xConfig.inputFocusBorder = _uA("1.5px", "solid", xStore.xConfig.theme[if (darkTheme.value) {
                    "dark.input.border"
                } else {
                    "light.input.border"
                }
                ] as String, xStore.xConfig.theme[if (darkTheme.value) {
                    "dark.input.border"
                } else {
                    "light.input.border"
                }
                ] as String)
            }
            ;
            // Loads the saved appearance once the page is ready, which overwrites the initial
            // "auto".
            onReady(fun(){
                appearance.value = DB.getAppearance()
            }
            )
            // Components are resolved on each render. The patch flag 8 with a name list marks the
            // listed props as the dynamic ones to compare on update.
            return fun(): Any? {
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
                val _component_tw_radio_menu = resolveEasyComponent("tw-radio-menu", GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenuClass)
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_x_navbar, _uM("bg-color" to "light.nav.bg", "title" to "外观设置")),
                    _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false, "show-scrollbar" to false), _uA(
                        _cV(_component_x_sheet, _uM("margin" to _uA("20rpx", "20rpx", "20rpx", "0"), "border" to _uA("2rpx", "2rpx", "2rpx", "2rpx"), "borderColor" to unref(borderColors), "darkBorderColor" to unref(borderColors), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA<Any>(
                                _cV(_component_tw_radio_menu, _uM("modelValue" to unref(appearance), "onUpdate:modelValue" to fun(`$event`: String){
                                    trySetRefValue(appearance, `$event`)
                                }
                                , "fontSize" to "14", "list" to unref(radioList), "bgColor" to "transparent", "darkBgColor" to "transparent", "itemPadding" to "24rpx 12rpx", "onChange" to onChange), null, 8, _uA(
                                    "modelValue",
                                    "list"
                                ))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "borderColor",
                            "darkBorderColor"
                        ))
                    ))
                ), 64)
            }
        }
        ;
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var emits: Map<String, Any?> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The page's styles are built on first access by merging `GenApp.styles`, with no styles
         * of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
    }
}
