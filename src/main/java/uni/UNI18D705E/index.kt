/*
 * Wires the app together. It reads the API endpoints from Java system properties with local
 * defaults, creates the shared reactive state, and defines the GenApp root with its generated
 * utility style classes. It also registers each page and component with its options and factory,
 * and fills the route table. main runs in a fixed order: definePageRoutes pushes every route, then
 * createApp builds the app from GenAppClass, and the app is mounted. The state objects are
 * top-level vals, so each exists once and is shared by every page that uses it.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.OnShowOptions
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.createSSRApp
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.framework.VueApp
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.uniStat.Stat

// ---------------------------------------------------------------------------------------------
// 常量
// ---------------------------------------------------------------------------------------------

/**
 * 本机 API 服务端口；可用 Java 系统属性 app.api.port 覆盖。
 */
val API_PORT: String = System.getProperty("app.api.port") ?: "18080"
/**
 * 对话接口（OpenAI 兼容），其后拼接 "/models"、"/chat/completions"。
 * 可用系统属性 app.api.url 整体覆盖。
 */
val API_URL: String = System.getProperty("app.api.url") ?: "http://127.0.0.1:" + API_PORT + "/v1"
/**
 * 账号接口（/api/user/login、/api/token/）。可用系统属性 app.api.home 覆盖。
 */
val API_HOME_URL: String = System.getProperty("app.api.home") ?: "http://127.0.0.1:" + API_PORT
/**
 * Derived from API_HOME_URL, so it follows the app.api.home override; with app.api.port=9000 and
 * no app.api.home, it is the local home URL on port 9000 followed by /register. It must stay below
 * API_HOME_URL, because top-level vals in one file are initialised in declaration order.
 */
val API_REG_URL: String = API_HOME_URL + "/register"
/**
 * Site base; POLICY_URL and SERVICE_URL append their paths to it, so changing it moves both.
 */
val HOME_URL: String = "https://yuejie.ltd"
val EMAIL: String = "support@yuejie.ltd"
val POLICY_URL: String = HOME_URL + "/policy"
/**
 * Built the same way as POLICY_URL; these site values are fixed strings and no system property
 * affects them.
 */
val SERVICE_URL: String = HOME_URL + "/service"

// ---------------------------------------------------------------------------------------------
// 全局状态
// ---------------------------------------------------------------------------------------------

/**
 * 页面级状态（滚动位置、onLoad 参数、页面就绪）
 */
val xProvitae: XPRIVATECONFIG = reactive(XPRIVATECONFIG(
    scrollTop = 0,
    windowInnerWidth = 0,
    windowInnerHeight = 0,
    windowWidth = 0,
    windowHeight = 0,
    pageStyle = Map<String, xPageStyle>(),
    pageReady = false,
    onLoadOpts = UTSJSONObject()
))

/**
 * 自定义底部栏状态
 */
val xTabbarConfig: XTABBARCONFIG = reactive(XTABBARCONFIG(
    tabbarActiveIndex = 0,
    tabbarHeight = 0,
    list = _uA<TABBAR_ITEM_INFO>()
))

/**
 * 全局数据
 */
val globalStore: globalStoreType = reactive(globalStoreType(
    launchText = "",
    selectedWallpaper = "",
    soundEnabled = true,
    apiSettings = ApiOptions("yuejie", API_URL, "/chat/completions", "", "", 0.8, false),
    statusApiSettings = null,
    memoryApiSettings = null,
    memoryConfig = MemoryConfig(
        AI_EXTRACT_INTERVAL = 10,
        CORE_MEMORY_IMPORTANCE_THRESHOLD = 0.8,
        MAX_CORE_MEMORIES_PER_CHARACTER = 50,
        EPISODIC_MEMORY_IMPORTANCE_THRESHOLD = 0.5,
        MAX_EPISODIC_MEMORIES_PER_CHARACTER = 100,
        CROSS_APP_TIMELINE_LIMIT = 20
    ),
    globalMemorySettings = MemorySettings(memoryDays = 7, autoSummary = false, coreMemoryEnabled = false),
    editGreetings = _uA<Greeting>(),
    currentContact = null
))

/**
 * 统计
 */
val stat_instance: Stat = Stat.getInstance()

// ---------------------------------------------------------------------------------------------
// App
// ---------------------------------------------------------------------------------------------

open class GenApp : BaseApp {
    // Each hook is registered against __ins, the component instance this app is built for, and
    // each one only logs through twlog; the launch and show options are ignored and the hide hook
    // takes none.
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(fun(_: OnLaunchOptions) {
            twlog("App Launch")
        }, __ins)
        onAppShow(fun(_: OnShowOptions) {
            twlog("App Show")
        }, __ins)
        onAppHide(fun() {
            twlog("App Hide")
        }, __ins)
    }
    // Static options of the app component; the options function of GenAppClass reads each of them
    // when it builds VueComponentOptions.
    companion object {
        /**
         * 全局样式：页面模板使用的布局与间距工具类
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // styles0 is a getter that builds a new map on every call; the lazy delegate calls it
            // once, on the first read of styles, and keeps that map, so later reads share it.
            styles0
        }
        /**
         * Read styles instead of this getter unless a fresh, separate map is wanted, since each
         * read here rebuilds every entry.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Starts with fourteen fixed classes; the loops below add 32 flex alignment
                // classes and 150 spacing classes, 196 keys in all, and no key overwrites another.
                val m = _uM<String, Map<String, Map<String, Any>>>(
                    "flex" to _pS(_uM("display" to "flex")),
                    "flex-1" to _pS(_uM("flex" to 1)),
                    "flex-row" to _pS(_uM("flexDirection" to "row")),
                    "flex-col" to _pS(_uM("flexDirection" to "column")),
                    "flex-wrap" to _pS(_uM("flexWrap" to "wrap")),
                    "flex-start" to _pS(_uM("justifyContent" to "flex-start")),
                    "flex-center" to _pS(_uM("justifyContent" to "center", "alignItems" to "center")),
                    "flex-between" to _pS(_uM("justifyContent" to "space-between")),
                    "fulled" to _pS(_uM("width" to "100%")),
                    "fulled-height" to _pS(_uM("height" to "100%")),
                    "absolute" to _pS(_uM("position" to "absolute")),
                    "fixed" to _pS(_uM("position" to "fixed")),
                    "text-weight-b" to _pS(_uM("fontWeight" to "bold")),
                    "text-underline" to _pS(_uM("textDecorationLine" to "underline"))
                )
                // flex-row-<竖直>-<水平>、flex-col-<竖直>-<水平>
                val pos = listOf("top" to "flex-start", "start" to "flex-start", "center" to "center", "end" to "flex-end", "between" to "space-between").toMap()
                // Builds one row class and one column class for each pair of the 4 vertical and 4
                // horizontal names. top and start both map to flex-start, so flex-row-top-end and
                // flex-row-start-end give the same style. Every name in both lists has a key in
                // pos; adding a name without one makes pos[...]!! throw on the first read of
                // styles.
                for (v in listOf("top", "start", "center", "end")) {
                    for (h in listOf("start", "center", "end", "between")) {
                        // In a row the main axis is horizontal, so h sets justifyContent and v
                        // sets alignItems; for example, flex-row-center-between is alignItems
                        // center with justifyContent space-between.
                        m.set("flex-row-" + v + "-" + h, _pS(_uM<String, Any>("flexDirection" to "row", "alignItems" to pos[v]!!, "justifyContent" to pos[h]!!)))
                        // In a column the axes swap, so the first name still means vertical; for
                        // example, flex-col-center-between is justifyContent center with
                        // alignItems space-between.
                        m.set("flex-col-" + v + "-" + h, _pS(_uM<String, Any>("flexDirection" to "column", "justifyContent" to pos[v]!!, "alignItems" to pos[h]!!)))
                    }
                }
                // 间距：m/p + t/b/l/r/a - n（单位 rpx）
                val sides = listOf("t" to listOf("Top"), "b" to listOf("Bottom"), "l" to listOf("Left"), "r" to listOf("Right"), "a" to listOf("Top", "Bottom", "Left", "Right"))
                // 15 sizes times 5 sides times margin and padding gives 150 classes; for n = 8,
                // ma-8 sets marginTop, marginBottom, marginLeft and marginRight to 8rpx, and pa-8
                // does the same for padding.
                for (n in listOf(2, 4, 6, 8, 10, 12, 15, 16, 18, 19, 20, 22, 24, 32, 40)) {
                    for ((s, names) in sides) {
                        // Fresh maps for each size and side keep one class's declarations from
                        // leaking into the next; a single side such as t gets one entry, while a
                        // gets four.
                        val mStyle = _uM<String, Any>()
                        val pStyle = _uM<String, Any>()
                        // Each side suffix is appended to margin and padding, so Top gives
                        // marginTop and paddingTop.
                        for (name in names) {
                            mStyle.set("margin" + name, "" + n + "rpx")
                            pStyle.set("padding" + name, "" + n + "rpx")
                        }
                        // Class names join the prefix, the side letter and the size with a dash,
                        // as in mt-10 or pb-24.
                        m.set("m" + s + "-" + n, _pS(mStyle))
                        m.set("p" + s + "-" + n, _pS(pStyle))
                    }
                }
                return m
            }
        /**
         * These options are vars, so a change made before the options function runs reaches the
         * app; props starts as an empty map passed through _nP, and no emits, injections or cast
         * keys are declared.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        /**
         * Empty, so the app component registers no child components by name.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Pairs GenApp with its options function and its instance factory; createSSRApp takes this value,
 * so the app's options come from GenApp's companion.
 */
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    // Reading GenApp.styles here builds the style map the first time, unless something has read it
    // before.
    return VueComponentOptions(type = "app", name = "", inheritAttrs = GenApp.inheritAttrs, inject = GenApp.inject, props = GenApp.props, propsNeedCastKeys = GenApp.propsNeedCastKeys, emits = GenApp.emits, components = GenApp.components, styles = GenApp.styles)
}, fun(instance, renderer): GenApp {
    // The renderer argument is not used; only the internal instance reaches GenApp.
    return GenApp(instance)
})

// ---------------------------------------------------------------------------------------------
// 页面注册
// ---------------------------------------------------------------------------------------------

val GenPagesIndexLaunchClass = CreateVueComponent(GenPagesIndexLaunch::class.java, fun(): VueComponentOptions {
    // Each page entry repeats this shape: the options are copied from the page class's static
    // members, hasSetup is true, and setup casts the component to the page type before calling its
    // static setup. A component of another type makes the cast throw ClassCastException.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexLaunch.inheritAttrs, inject = GenPagesIndexLaunch.inject, props = GenPagesIndexLaunch.props, propsNeedCastKeys = GenPagesIndexLaunch.propsNeedCastKeys, emits = GenPagesIndexLaunch.emits, components = GenPagesIndexLaunch.components, styles = GenPagesIndexLaunch.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesIndexLaunch.setup(component as GenPagesIndexLaunch)
    })
}, fun(instance, renderer): GenPagesIndexLaunch {
    return GenPagesIndexLaunch(instance, renderer)
})

val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexIndex.inheritAttrs, inject = GenPagesIndexIndex.inject, props = GenPagesIndexIndex.props, propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys, emits = GenPagesIndexIndex.emits, components = GenPagesIndexIndex.components, styles = GenPagesIndexIndex.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesIndexIndex.setup(component as GenPagesIndexIndex)
    })
}, fun(instance, renderer): GenPagesIndexIndex {
    // Unlike the other factories here, this one replaces a null renderer with an empty string
    // before GenPagesIndexIndex is constructed.
    return GenPagesIndexIndex(instance, renderer ?: "")
})

// settings、wallet 页面（helper settings）
val GenPagesSettingsIndexClass = CreateVueComponent(GenPagesSettingsIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSettingsIndex.inheritAttrs, inject = GenPagesSettingsIndex.inject, props = GenPagesSettingsIndex.props, propsNeedCastKeys = GenPagesSettingsIndex.propsNeedCastKeys, emits = GenPagesSettingsIndex.emits, components = GenPagesSettingsIndex.components, styles = GenPagesSettingsIndex.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesSettingsIndex.setup(component as GenPagesSettingsIndex)
    })
}, fun(instance, renderer): GenPagesSettingsIndex {
    return GenPagesSettingsIndex(instance, renderer)
})

val GenPagesSettingsAppearanceClass = CreateVueComponent(GenPagesSettingsAppearance::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSettingsAppearance.inheritAttrs, inject = GenPagesSettingsAppearance.inject, props = GenPagesSettingsAppearance.props, propsNeedCastKeys = GenPagesSettingsAppearance.propsNeedCastKeys, emits = GenPagesSettingsAppearance.emits, components = GenPagesSettingsAppearance.components, styles = GenPagesSettingsAppearance.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesSettingsAppearance.setup(component as GenPagesSettingsAppearance)
    })
}, fun(instance, renderer): GenPagesSettingsAppearance {
    return GenPagesSettingsAppearance(instance, renderer)
})

val GenPagesSettingsWallpaperClass = CreateVueComponent(GenPagesSettingsWallpaper::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSettingsWallpaper.inheritAttrs, inject = GenPagesSettingsWallpaper.inject, props = GenPagesSettingsWallpaper.props, propsNeedCastKeys = GenPagesSettingsWallpaper.propsNeedCastKeys, emits = GenPagesSettingsWallpaper.emits, components = GenPagesSettingsWallpaper.components, styles = GenPagesSettingsWallpaper.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesSettingsWallpaper.setup(component as GenPagesSettingsWallpaper)
    })
}, fun(instance, renderer): GenPagesSettingsWallpaper {
    return GenPagesSettingsWallpaper(instance, renderer)
})

val GenPagesSettingsApiClass = CreateVueComponent(GenPagesSettingsApi::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSettingsApi.inheritAttrs, inject = GenPagesSettingsApi.inject, props = GenPagesSettingsApi.props, propsNeedCastKeys = GenPagesSettingsApi.propsNeedCastKeys, emits = GenPagesSettingsApi.emits, components = GenPagesSettingsApi.components, styles = GenPagesSettingsApi.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesSettingsApi.setup(component as GenPagesSettingsApi)
    })
}, fun(instance, renderer): GenPagesSettingsApi {
    return GenPagesSettingsApi(instance, renderer)
})

val GenPagesSettingsAboutClass = CreateVueComponent(GenPagesSettingsAbout::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSettingsAbout.inheritAttrs, inject = GenPagesSettingsAbout.inject, props = GenPagesSettingsAbout.props, propsNeedCastKeys = GenPagesSettingsAbout.propsNeedCastKeys, emits = GenPagesSettingsAbout.emits, components = GenPagesSettingsAbout.components, styles = GenPagesSettingsAbout.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesSettingsAbout.setup(component as GenPagesSettingsAbout)
    })
}, fun(instance, renderer): GenPagesSettingsAbout {
    return GenPagesSettingsAbout(instance, renderer)
})

val GenPagesSettingsDataClass = CreateVueComponent(GenPagesSettingsData::class.java, fun(): VueComponentOptions {
    // Registered without hasSetup or setup, so no setup function runs through this entry; the same
    // holds for the reset page and the profile component.
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSettingsData.inheritAttrs, inject = GenPagesSettingsData.inject, props = GenPagesSettingsData.props, propsNeedCastKeys = GenPagesSettingsData.propsNeedCastKeys, emits = GenPagesSettingsData.emits, components = GenPagesSettingsData.components, styles = GenPagesSettingsData.styles)
}, fun(instance, renderer): GenPagesSettingsData {
    return GenPagesSettingsData(instance, renderer)
})

val GenPagesSettingsResetClass = CreateVueComponent(GenPagesSettingsReset::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSettingsReset.inheritAttrs, inject = GenPagesSettingsReset.inject, props = GenPagesSettingsReset.props, propsNeedCastKeys = GenPagesSettingsReset.propsNeedCastKeys, emits = GenPagesSettingsReset.emits, components = GenPagesSettingsReset.components, styles = GenPagesSettingsReset.styles)
}, fun(instance, renderer): GenPagesSettingsReset {
    return GenPagesSettingsReset(instance, renderer)
})

val GenPagesWalletIndexClass = CreateVueComponent(GenPagesWalletIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWalletIndex.inheritAttrs, inject = GenPagesWalletIndex.inject, props = GenPagesWalletIndex.props, propsNeedCastKeys = GenPagesWalletIndex.propsNeedCastKeys, emits = GenPagesWalletIndex.emits, components = GenPagesWalletIndex.components, styles = GenPagesWalletIndex.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesWalletIndex.setup(component as GenPagesWalletIndex)
    })
}, fun(instance, renderer): GenPagesWalletIndex {
    return GenPagesWalletIndex(instance, renderer)
})

// 朋友圈：发表动态页面、聊天首页第 2 个标签页的朋友圈组件（helper moments）
val GenPagesChatMomentClass = CreateVueComponent(GenPagesChatMoment::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesChatMoment.inheritAttrs, inject = GenPagesChatMoment.inject, props = GenPagesChatMoment.props, propsNeedCastKeys = GenPagesChatMoment.propsNeedCastKeys, emits = GenPagesChatMoment.emits, components = GenPagesChatMoment.components, styles = GenPagesChatMoment.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesChatMoment.setup(component as GenPagesChatMoment)
    })
}, fun(instance, renderer): GenPagesChatMoment {
    return GenPagesChatMoment(instance, renderer)
})

val GenPagesChatMomentsClass = CreateVueComponent(GenPagesChatMoments::class.java, fun(): VueComponentOptions {
    // Registered as type component, not page; its factory names the second argument parent and
    // passes only the instance on.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesChatMoments.inheritAttrs, inject = GenPagesChatMoments.inject, props = GenPagesChatMoments.props, propsNeedCastKeys = GenPagesChatMoments.propsNeedCastKeys, emits = GenPagesChatMoments.emits, components = GenPagesChatMoments.components, styles = GenPagesChatMoments.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesChatMoments.setup(component as GenPagesChatMoments)
    })
}, fun(instance, parent): GenPagesChatMoments {
    return GenPagesChatMoments(instance)
})

// hub：聊天首页及其标签、身份页
val GenPagesChatIndexClass = CreateVueComponent(GenPagesChatIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesChatIndex.inheritAttrs, inject = GenPagesChatIndex.inject, props = GenPagesChatIndex.props, propsNeedCastKeys = GenPagesChatIndex.propsNeedCastKeys, emits = GenPagesChatIndex.emits, components = GenPagesChatIndex.components, styles = GenPagesChatIndex.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesChatIndex.setup(component as GenPagesChatIndex)
    })
}, fun(instance, renderer): GenPagesChatIndex {
    return GenPagesChatIndex(instance, renderer)
})

val GenPagesChatCharactersClass = CreateVueComponent(GenPagesChatCharacters::class.java, fun(): VueComponentOptions {
    // Also a component; the factory drops renderer and builds GenPagesChatCharacters from the
    // instance alone.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesChatCharacters.inheritAttrs, inject = GenPagesChatCharacters.inject, props = GenPagesChatCharacters.props, propsNeedCastKeys = GenPagesChatCharacters.propsNeedCastKeys, emits = GenPagesChatCharacters.emits, components = GenPagesChatCharacters.components, styles = GenPagesChatCharacters.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesChatCharacters.setup(component as GenPagesChatCharacters)
    })
}, fun(instance, renderer): GenPagesChatCharacters {
    return GenPagesChatCharacters(instance)
})

val GenPagesChatProfileClass = CreateVueComponent(GenPagesChatProfile::class.java, fun(): VueComponentOptions {
    // A component with neither setup nor renderer: only the instance reaches GenPagesChatProfile.
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesChatProfile.inheritAttrs, inject = GenPagesChatProfile.inject, props = GenPagesChatProfile.props, propsNeedCastKeys = GenPagesChatProfile.propsNeedCastKeys, emits = GenPagesChatProfile.emits, components = GenPagesChatProfile.components, styles = GenPagesChatProfile.styles)
}, fun(instance, renderer): GenPagesChatProfile {
    return GenPagesChatProfile(instance)
})

val GenPagesChatPersonasClass = CreateVueComponent(GenPagesChatPersonas::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesChatPersonas.inheritAttrs, inject = GenPagesChatPersonas.inject, props = GenPagesChatPersonas.props, propsNeedCastKeys = GenPagesChatPersonas.propsNeedCastKeys, emits = GenPagesChatPersonas.emits, components = GenPagesChatPersonas.components, styles = GenPagesChatPersonas.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesChatPersonas.setup(component as GenPagesChatPersonas)
    })
}, fun(instance, renderer): GenPagesChatPersonas {
    return GenPagesChatPersonas(instance, renderer)
})

val GenPagesChatPersonaClass = CreateVueComponent(GenPagesChatPersona::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesChatPersona.inheritAttrs, inject = GenPagesChatPersona.inject, props = GenPagesChatPersona.props, propsNeedCastKeys = GenPagesChatPersona.propsNeedCastKeys, emits = GenPagesChatPersona.emits, components = GenPagesChatPersona.components, styles = GenPagesChatPersona.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesChatPersona.setup(component as GenPagesChatPersona)
    })
}, fun(instance, renderer): GenPagesChatPersona {
    return GenPagesChatPersona(instance, renderer)
})

// 其余页面（chat、settings、wallet ……）的注册在它们进入构建时加在这里；已有组件的注册见 IndexComponents.kt。

// ---------------------------------------------------------------------------------------------
// 路由与入口
// ---------------------------------------------------------------------------------------------

/**
 * 路由表：第一个是启动页
 */
fun definePageRoutes() {
    // Every push appends without checking for duplicates, so definePageRoutes must run once; a
    // second call would list each path twice.
    __uniRoutes.push(UniPageRoute(path = "pages/index/launch", component = GenPagesIndexLaunchClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/index/index", component = GenPagesIndexIndexClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/wallet/index", component = GenPagesWalletIndexClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/wallet/details", component = GenPagesWalletDetailsClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/settings/index", component = GenPagesSettingsIndexClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/settings/appearance", component = GenPagesSettingsAppearanceClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/settings/audio", component = GenPagesSettingsAudioClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/settings/wallpaper", component = GenPagesSettingsWallpaperClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/settings/api", component = GenPagesSettingsApiClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/settings/about", component = GenPagesSettingsAboutClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/settings/data", component = GenPagesSettingsDataClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/settings/reset", component = GenPagesSettingsResetClass, style = _uM("navigationStyle" to "custom")))
    // The only route with more than a custom navigation style: its page background is transparent
    // and scrolling is disabled.
    __uniRoutes.push(UniPageRoute(path = "uni_modules/uni-upgrade-center-app/pages/uni-app-x/upgrade-popup", component = GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupClass, style = _uM("navigationStyle" to "custom", "backgroundColor" to "transparent", "disableScroll" to true)))
    // The moment page is pushed before chat/index; the three component-type entries (moments,
    // characters, profile) are not pushed here.
    __uniRoutes.push(UniPageRoute(path = "pages/chat/moment", component = GenPagesChatMomentClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/chat/index", component = GenPagesChatIndexClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/chat/chat", component = GenPagesChatChatClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/chat/character", component = GenPagesChatCharacterClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/chat/personas", component = GenPagesChatPersonasClass, style = _uM("navigationStyle" to "custom")))
    __uniRoutes.push(UniPageRoute(path = "pages/chat/persona", component = GenPagesChatPersonaClass, style = _uM("navigationStyle" to "custom")))
    // 其后依次为：pages/chat/index, pages/chat/chat, pages/chat/character, pages/chat/moment,
    // pages/chat/personas, pages/chat/persona, pages/wallet/index, pages/wallet/details,
    // pages/settings/index, pages/settings/appearance, pages/settings/audio, pages/settings/wallpaper,
    // pages/settings/api, pages/settings/about, pages/settings/data, pages/settings/reset
    // （页面类进入构建时在此追加）
}

/**
 * Builds the app from GenAppClass and returns it wrapped under the key app; main reads that key
 * back and casts it to VueApp, so the key and the type must stay in step.
 */
fun createApp(): UTSJSONObject {
    val app = createSSRApp(GenAppClass)
    return _uO("app" to app)
}

/**
 * Order matters: the route table is filled before the app is created and mounted, so every route
 * is in place when mount runs.
 */
fun main() {
    definePageRoutes()
    (createApp()["app"] as VueApp).mount()
}
