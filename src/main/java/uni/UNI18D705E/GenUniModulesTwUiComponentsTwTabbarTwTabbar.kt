/*
 * Renders a bottom tab bar whose items come from the `list` prop or, when that is empty, from the
 * shared `getXTabbarConfig()` list, and can lift the item at `outIndex` into a round button above
 * the bar. Setup wires refs, computed values and watchers: `onMounted` calls `reRender` to build
 * the item list and measure items after `nextTick`, then `update` to read the bottom safe area
 * and, in canvas mode, schedule `initTabbar` plus `firstUpdate` on a timer. The background is
 * drawn either on a canvas through `xTabbarCanvas` or with plain views styled by the same colour
 * and gradient computeds. Taps emit `click`, `change` and `doubleClick` and open the item's `url`
 * by its `openType`. The measured bar height goes out as `update:autoTabbarHeight`, while the
 * active index and total height can also be written into the shared tabbar config.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.createCanvasContextAsync
import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.CanvasRenderingContext2D
import io.dcloud.uniapp.runtime.UniCanvasElement
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.useSlots
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions

/**
 * Vue component class; each prop below is a delegated view onto `$props`, and all behaviour lives
 * in the companion `setup` closure and its render function.
 */
open class GenUniModulesTwUiComponentsTwTabbarTwTabbar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var color: String by `$props`
    open var selectedColor: String by `$props`
    open var bgColor: String by `$props`
    open var darkBgColor: String by `$props`
    open var showTopBorder: Boolean by `$props`
    open var borderColor: String by `$props`
    open var fontSize: String by `$props`
    open var iconSize: String by `$props`
    /**
     * Written only by the parent through the `update:autoTabbarHeight` event that `getRectHeight`
     * emits; the component never reads it.
     */
    open var autoTabbarHeight: Number by `$props`
    /**
     * Index of the item drawn as the raised button; the `outIndex` computed turns it into -1 when
     * it is -1 or past the end of the list.
     */
    open var outIndex: Number by `$props`
    open var outBgColor: String by `$props`
    open var outIconColor: String by `$props`
    /**
     * Together with `outReserve`, picks the last draw mode given to the canvas: 2 only when both
     * are true, otherwise 1.
     */
    open var isOutSpace: Boolean by `$props`
    /**
     * Also shifts the raised button's top offset from -20px to -18px when true.
     */
    open var outReserve: Boolean by `$props`
    open var position: String by `$props`
    /**
     * Used only when it has at least three entries: the first is kept as written and the next two
     * are passed through `getDefaultColor`; any further entries are ignored.
     */
    open var linearGradient: UTSArray<String> by `$props`
    /**
     * When non-empty this list drives the items and `activeIndex` decides the active one; when
     * empty the shared config list and `tabbarActiveIndex` are used instead.
     */
    open var list: UTSArray<TABBAR_ITEM_INFO> by `$props`
    /**
     * Read only when `list` is non-empty; the component never changes it, so the parent has to
     * update it after a `change` event.
     */
    open var activeIndex: Number by `$props`
    open var zIndex: Number by `$props`
    /**
     * Delay in ms before the first canvas draw; every later `update` waits 100ms instead.
     */
    open var firstRenderTimeout: Number by `$props`
    /**
     * Chooses between the canvas background (true) and a plain view background (false); it also
     * decides whether `update` draws at all.
     */
    open var isCanvasRender: Boolean by `$props`
    /**
     * Pulled from the global config in `data()`; it is not read by the shown render code.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to (getXConfig().i18n as Tmui4xI18nTml))
    }
    companion object {
        /**
         * Runs once per instance: creates local state, computed values and watchers, registers
         * lifecycle hooks, and returns the render function that reads them.
         */
        var setup: (GenUniModulesTwUiComponentsTwTabbarTwTabbar) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenUniModulesTwUiComponentsTwTabbarTwTabbar
            val _cache = __ins.renderCache
            // Selector queries and canvas lookups are scoped to this proxy, so they only find
            // nodes inside this component.
            val _proxy = getCurrentInstance()?.proxy
            // Forwards to the instance emitter; names must match the `emits` map declared in the
            // companion.
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Template ref filled by the canvas element; the drawing path gets the canvas from the
            // async context instead.
            val canvasIds = ref<UniCanvasElement?>(null);
            val canvasIdsEle = ref<UniElement?>(null);
            // Base bar height in px, without the safe area and the 25px raised-button allowance.
            val tabbarHeight = ref<Number>(60);
            val safeAreaInsetsBottom = ref<Number>(0);
            // Measured size of one item; the raised button is drawn as a square of this height and
            // the `out` slot receives it as `size`.
            val itemHeight = ref<Number>(0);
            val itemWidth = ref<Number>(0);
            val HeightTimer = ref<Number>(0);
            val twTabbarHeight = ref<Number>(123);
            // Normalised items built by `reRender`; the render list, raised button and click
            // handler all index into this array.
            val list = ref(UTSArray<TABBAR_ITEM>());
            // Canvas drawing helper created in `initTabbar` and destroyed on unmount; null until
            // the first draw finishes.
            val Cancvas = ref<xTabbarCanvas?>(null);
            // Used as the key of the canvas and plain background view, so each `update` in canvas
            // mode forces a fresh element.
            val nowCount = ref<Number>(0);
            // Handle of the pending debounced draw in `update`, cleared before each reschedule and
            // on unmount.
            val updateTimer2 = ref<Number>(3211);
            val updateTimer3 = ref<Number>(11);
            val lastNowTime = ref<Number>(0);
            val nowActiveIndex = ref<Number>(0);
            val OutNowActiveIndex = ref<Number>(0);
            val nowOutIndex = ref<Number>(0);
            // Stays false until `onMounted` finishes, so the `outIndex` and dark-mode watchers
            // skip `update` before the first mount.
            val isLoadPage = ref(false);
            val autoRemoveOutSpace = ref(false);
            // Random per-instance id so several tab bars can coexist; `substring(2, 15)` takes up
            // to 13 digits after the leading "0." of the number.
            val canvasId = ref("canvasid" + Math.random().toString(10).substring(2, 15));
            // True only until the first `update` runs, which is why only that call waits
            // `firstRenderTimeout`.
            val fristUpdate = ref(true);
            val slots = useSlots();
            val bgColorTuqi = computed(fun(): String {
                var to7 = getDefaultColor(__props.outBgColor);
                return to7;
            }
            );
            val colorTuqi = computed(fun(): String {
                var to8 = getDefaultColor(__props.outIconColor);
                return to8;
            }
            );
            // Examples with 5 items: prop 2 gives 2, prop 5 gives -1, prop -1 gives -1. With an
            // empty list any prop of 0 or more exceeds -1 and yields -1, so the raised button
            // never renders against an empty list.
            val outIndex = computed(fun(): Number {
                if (numberEquals(__props.outIndex, -1)) {
                    return -1;
                }
                if (__props.outIndex > list.value.length - 1) {
                    return -1;
                }
                return __props.outIndex;
            }
            );
            // Item shown inside the raised button; the render reads it only in the branch where
            // `outIndex` is not -1.
            val tuqiItem = computed(fun(): TABBAR_ITEM {
                return list.value[outIndex.value];
            }
            );
            // Runs the prop through `checkIsCssUnit` with the configured default unit.
            val fontSize = computed(fun(): String {
                var checkIsCssUnit = checkIsCssUnit(__props.fontSize, getXConfig().unit);
                return checkIsCssUnit;
            }
            );
            val iconSize = computed(fun(): String {
                var checkIsCssUnit = checkIsCssUnit(__props.iconSize, getXConfig().unit);
                return checkIsCssUnit;
            }
            );
            // An empty `selectedColor` falls back to the global config colour; either value then
            // goes through `getDefaultColor`.
            val nowActiveColor = computed(fun(): String {
                if (__props.selectedColor == "") {
                    var getDefaultColor8 = getDefaultColor(getXConfig().color);
                    return getDefaultColor8;
                }
                var getDefaultColor9 = getDefaultColor(__props.selectedColor);
                return getDefaultColor9;
            }
            );
            val nowNoActiveColor = computed(fun(): String {
                var getDefaultColor10 = getDefaultColor(__props.color);
                return getDefaultColor10;
            }
            );
            // Dark mode uses `darkBgColor`, or the config's dark tabbar colour when that prop is
            // empty; light mode uses `bgColor`, or the config's light colour only when `bgColor`
            // is explicitly "" (its default is "white").
            val nowBGColor = computed(fun(): String {
                if (getXConfig().dark == "dark") {
                    if (__props.darkBgColor != "") {
                        var getDefaultColor7 = getDefaultColor(__props.darkBgColor);
                        return getDefaultColor7;
                    }
                    var getDefaultColor8 = getDefaultColor(getXConfig().tabarBackgroundColorDark);
                    return getDefaultColor8;
                }
                if (__props.bgColor == "") {
                    var getDefaultColor7 = getDefaultColor(getXConfig().tabarBackgroundColorLight);
                    return getDefaultColor7;
                }
                var getDefaultColor6 = getDefaultColor(__props.bgColor);
                return getDefaultColor6;
            }
            );
            // In dark mode the `borderColor` prop is ignored in favour of the config's dark border
            // colour.
            val nowBorderColor = computed(fun(): String {
                if (getXConfig().dark == "dark") {
                    var getDefaultColor = getDefaultColor(getXConfig().borderDarkColor);
                    return getDefaultColor;
                }
                var getDefaultColor5 = getDefaultColor(__props.borderColor);
                return getDefaultColor5;
            }
            );
            val nowShowBorder = computed(fun(): Boolean {
                return __props.showTopBorder;
            }
            );
            // Same rule as the render's `currentActiveIndex`, but without its side effect; used by
            // `clickTabbar` to skip taps on the active item.
            val nowActiveIndex2 = computed(fun(): Number {
                if (__props.list.length > 0) {
                    return __props.activeIndex;
                }
                return getXTabbarConfig().tabbarActiveIndex;
            }
            );
            // Array form of the gradient for the canvas helper; an empty array makes `drawer`
            // choose draw mode 1 instead of 2.
            val gradient2Arr = computed(fun(): UTSArray<String> {
                if (__props.linearGradient.length < 3) {
                    return UTSArray<String>();
                }
                return _uA<String>(__props.linearGradient[0], getDefaultColor(__props.linearGradient[1]), getDefaultColor(__props.linearGradient[2]));
            }
            );
            // String form for view styles, e.g. ["to right", a, b] becomes "linear-gradient(to
            // right,<a>,<b>)" after the colour lookups.
            val gradient2Str = computed(fun(): String {
                if (__props.linearGradient.length < 3) {
                    return "";
                }
                var tempTabbarItems = _uA<String>(__props.linearGradient[0], getDefaultColor(__props.linearGradient[1]), getDefaultColor(__props.linearGradient[2]));
                var temStr = "linear-gradient(" + tempTabbarItems.join(",") + ")";
                return temStr;
            }
            );
            // The gradient wins over the solid colour; only one of the two keys is ever set.
            val getBgStyle = computed(fun(): Map<String, String> {
                var style = Map<String, String>();
                if (gradient2Str.value != "") {
                    style.set("background-image", gradient2Str.value);
                } else {
                    style.set("background-color", nowBGColor.value);
                }
                return style;
            }
            );
            // Same background rule as `getBgStyle`, plus a 1px top border when `showTopBorder` is
            // true.
            val getNavigationWrapStyle = computed(fun(): Map<String, String> {
                var style = Map<String, String>();
                if (gradient2Str.value != "") {
                    style.set("background-image", gradient2Str.value);
                } else {
                    style.set("background-color", nowBGColor.value);
                }
                if (nowShowBorder.value) {
                    style.set("border-top", "1px solid " + nowBorderColor.value);
                }
                return style;
            }
            );
            // Watched deeply so edits to the shared config list rebuild the items when no `list`
            // prop is given.
            val tabbarList = computed(fun(): UTSArray<TABBAR_ITEM_INFO> {
                return getXTabbarConfig().list;
            }
            );
            val isDark = computed(fun(): Boolean {
                return getXConfig().dark == "dark";
            }
            );
            // 25px extra room when the raised button is shown
            val nowHeight = computed(fun(): String {
                // Example: 34 safe area + 60 bar + 25 for a raised button gives "119px"; with no
                // raised button it is "94px".
                return (safeAreaInsetsBottom.value + tabbarHeight.value + (if (outIndex.value > -1) 25 else 0)).toString(10) + "px";
            }
            );
            // Same sum as `nowHeight` minus 7rpx converted to px by `rpx2px`.
            val nowCertpHeight = computed(fun(): String {
                return (safeAreaInsetsBottom.value + tabbarHeight.value + (if (outIndex.value > -1) 25 else 0) - rpx2px(7)).toString(10) + "px";
            }
            );
            // Measures the root `.twTabbar` node and emits its height so a parent can keep
            // `autoTabbarHeight` in sync; `height!!` throws if the query returns no height.
            val getRectHeight = fun(){
                createSelectorQuery().`in`(_proxy).select(".twTabbar").boundingClientRect().exec(
                    fun(ret){
                        var obj = ret[0] as NodeInfo;
                        emits("update:autoTabbarHeight", obj.height!!);
                    }
                );
            }
            // measures the item under the raised button (or the first item)
            val firstUpdate = fun(){
                getRectHeight();
                createSelectorQuery().`in`(_proxy).selectAll(".twTabbarItem").boundingClientRect().exec(
                    fun(ret){
                        var nodes = ret[0] as UTSArray<NodeInfo>;
                        if (numberEquals(nodes.length, 0)) {
                            return;
                        }
                        var info = nodes[Math.max(outIndex.value, 0)];
                        itemHeight.value = info.height!!;
                        itemWidth.value = info.width!!;
                        getRectHeight();
                    }
                );
            }
            // Looks up the canvas by `canvasId` within this component, builds the drawing helper
            // and draws; any error during setup or the first draw is only logged.
            val initTabbar = fun(){
                // Handed to the `xTabbarCanvas` constructor as null.
                var restoredHandler: Any? = null;
                // Sizes the canvas backing store to device pixels, then scales the context back so
                // drawing works in CSS px. Example: offsetWidth 375 at dpr 3 gives width 1125 with
                // `scale(3, 3)`.
                fun drawerCanvas(canvasDom: UniCanvasElement, ctx: CanvasRenderingContext2D){
                    // Reads the computed values at call time, so a redraw after a canvas restore
                    // uses the current colours, gradient, item count and raised index.
                    fun drawer(){
                        var getCancvas = Cancvas.value!!;
                        var nowOut = outIndex.value;
                        var bgColor = nowBGColor.value;
                        var gradient = gradient2Arr.value;
                        var count = list.value.length;
                        getCancvas.draw(xTabbarCanvasDrawProps(bgColor, gradient, count, "", if (gradient2Arr.value.length > 0) 2 else 1, nowOut, if (!__props.isOutSpace || !__props.outReserve) 1 else 2));
                    }
                    // Falls back to a ratio of 1 when the device reports none.
                    var dpr = getDeviceInfo(null).devicePixelRatio ?: 1;
                    canvasDom.width = canvasDom.offsetWidth * dpr;
                    canvasDom.height = canvasDom.offsetHeight * dpr;
                    ctx.scale(dpr, dpr);
                    Cancvas.value = xTabbarCanvas(canvasDom, ctx, safeAreaInsetsBottom.value, canvasDom.width, canvasDom.height, canvasDom.offsetWidth, canvasDom.offsetHeight, restoredHandler);
                    drawer();
                    // Redraws with `drawer` whenever the helper reports the canvas was restored.
                    Cancvas.value!!.addRestoredListener(fun(){
                        drawer();
                    }
                    );
                    // Publishes the total bar height (same sum as `nowHeight`, without units) in
                    // the shared config for other code to read.
                    getXTabbarConfig().tabbarHeight = safeAreaInsetsBottom.value + tabbarHeight.value + (if (outIndex.value > -1) 25 else 0);
                }
                createCanvasContextAsync(CreateCanvasContextAsyncOptions(canvasId.value, _proxy, fun(context: CanvasContext){
                    var ctx = context.getContext("2d")!!;
                    var canvasDom = ctx.canvas;
                    try {
                        drawerCanvas(canvasDom, ctx);
                    } catch (e: Throwable) {
                        console.log(e);
                    }
                }
                ));
            }
            // Refreshes the safe-area inset, then in canvas mode bumps `nowCount` so the canvas is
            // re-keyed and debounces a redraw: earlier pending draws are cancelled, so a burst of
            // resize or ready events draws once. `fristUpdate` is cleared even when canvas
            // rendering is off.
            val update = fun(){
                safeAreaInsetsBottom.value = getWindowInfo().safeAreaInsets.bottom;
                if (__props.isCanvasRender) {
                    nowCount.value = nowCount.value + 1;
                    clearTimeout(updateTimer2.value);
                    updateTimer2.value = setTimeout(fun(){
                        initTabbar();
                        firstUpdate();
                    }
                    , if (fristUpdate.value) {
                        __props.firstRenderTimeout;
                    } else {
                        100;
                    }
                    );
                }
                fristUpdate.value = false;
            }
            // Rebuilds the normalised item list: missing text fields become "", `disabled` becomes
            // false, and missing colours fall back to the unselected or selected computed colour.
            // Colours are resolved here, so they follow props and theme only when `reRender` runs
            // again.
            val reRender = fun(){
                var tabbarItems = UTSArray<TABBAR_ITEM>();
                var innerList = getXTabbarConfig().list;
                var tabbarList = if (__props.list.length > 0) {
                        __props.list;
                } else {
                        innerList;
                };
                for (item in tabbarList){
                    var gen_TABBAR_ITEM_2_trr = TABBAR_ITEM(item.title ?: "", item.icon ?: "", item.selectedIcon ?: "", item.disabled ?: false, item.color?.let(fun(_value): String {
                    return getDefaultColor(_value);
                }
                ) ?: nowNoActiveColor.value, item.selectedColor?.let(fun(_value): String {
                    return getDefaultColor(_value);
                }
                ) ?: nowActiveColor.value, item.openType ?: "", item.url ?: "", item.dotType ?: "", item.dotLabel ?: "");
                    tabbarItems.push(gen_TABBAR_ITEM_2_trr);
                }
                // Assigns a sliced copy so the ref always gets a new array.
                list.value = tabbarItems.slice() as UTSArray<TABBAR_ITEM>;
                // Measurement waits for the next tick so the new item nodes exist before
                // `firstUpdate` queries them.
                nextTick(fun(){
                    firstUpdate();
                }
                );
            }
            // Timestamp of the last touch release across all items; it is a plain closure
            // variable, so it never triggers a re-render.
            var nowTimer : Number = 0;
            val clickChooseKeyDown = fun(index: Number){}
            // a second release within 100-250ms counts as a double click
            val clickChooseKeyUp = fun(index: Number){
                var nowTimeClick = Date.now();
                var diff = nowTimeClick - nowTimer;
                if (diff > 100 && diff < 250) {
                    emits("doubleClick", index);
                }
                nowTimer = nowTimeClick;
            }
            // Always emits `click`; a tap on the already active item stops there, so `change` and
            // navigation fire only for a new index. In config mode the shared active index is
            // updated before `change` is emitted.
            val clickTabbar = fun(event: UniPointerEvent, index: Number){
                emits("click", index);
                if ((__props.list.length > 0 && numberEquals(nowActiveIndex2.value, index)) || (numberEquals(__props.list.length, 0) && numberEquals(getXTabbarConfig().tabbarActiveIndex, index))) {
                    return;
                }
                if (numberEquals(__props.list.length, 0)) {
                    var mutableDicStyle = getXTabbarConfig();
                    mutableDicStyle.tabbarActiveIndex = index;
                }
                emits("change", index);
                var item = list.value[index];
                // Navigation needs a non-empty `url` and a non-disabled item; even `navigateBack`
                // requires a url although it does not use it.
                if (item.url != null && item.url != "" && item.disabled == false) {
                    when (item.openType) {
                        "reLaunch" -> {
                            reLaunch(ReLaunchOptions(url = item.url));
                        }
                        "navigateBack" -> {
                            navigateBack(NavigateBackOptions());
                        }
                        "redirect" -> {
                            redirectTo(RedirectToOptions(url = item.url));
                        }
                        "switchTab" -> {
                            switchTab(SwitchTabOptions(url = item.url));
                        }
                        "navigate" -> {
                            navigateTo(NavigateToOptions(url = item.url));
                        }
                        else -> {
                            navigateTo(NavigateToOptions(url = item.url));
                        }
                    }
                }
            }
            // Each re-evaluation, which happens whenever the active index source changes, also
            // schedules `firstUpdate` for the next tick, so measurements refresh on tab changes.
            val currentActiveIndex = computed(fun(): Number {
                nextTick(fun(){
                    firstUpdate();
                }
                );
                if (numberEquals(__props.list.length, 0)) {
                    return getXTabbarConfig().tabbarActiveIndex;
                }
                return __props.activeIndex;
            }
            );
            // Before mount the change is ignored, because `onMounted` runs `update` anyway.
            watch(fun(): Number {
                return __props.outIndex;
            }
            , fun(){
                autoRemoveOutSpace.value = true;
                if (!isLoadPage.value) {
                    return;
                }
                update();
            }
            );
            watch(isDark, fun(){
                autoRemoveOutSpace.value = true;
                if (!isLoadPage.value) {
                    return;
                }
                update();
            }
            );
            // Ignored while a `list` prop is given, since that prop takes priority over the shared
            // list.
            watch(tabbarList, fun(){
                if (__props.list.length > 0) {
                    return;
                }
                reRender();
            }
            , WatchOptions(deep = true));
            // A deep watch, so changing fields inside the items rebuilds the list; emptying the
            // prop makes `reRender` fall back to the config list.
            watch(fun(): UTSArray<TABBAR_ITEM_INFO> {
                return __props.list;
            }
            , fun(){
                reRender();
            }
            , WatchOptions(deep = true));
            // Reads the inset before the first render so the initial heights already include it.
            onBeforeMount(fun(){
                safeAreaInsetsBottom.value = getWindowInfo().safeAreaInsets.bottom;
            }
            );
            // `reRender` must run first so `update` and the measurements see the items;
            // `isLoadPage` is set afterwards so the watchers only react to later changes. The same
            // `update` reference is registered so `$off` can remove it.
            onMounted(fun(){
                reRender();
                update();
                isLoadPage.value = true;
                `$on`("onResize", update);
                `$on`("onReady", update);
            }
            );
            // Cancels pending timers, removes the event listeners with the same function
            // reference, and releases the canvas helper so no late draw touches a removed canvas.
            onBeforeUnmount(fun(){
                clearTimeout(HeightTimer.value);
                clearTimeout(updateTimer2.value);
                clearTimeout(updateTimer3.value);
                `$off`("onResize", update);
                `$off`("onReady", update);
                Cancvas.value?.destory();
                Cancvas.value = null;
            }
            );
            onPageShow(fun(){}
            );
            onPageHide(fun(){}
            );
            // Render order: root view, raised button (when `outIndex` is not -1), canvas or plain
            // background, then the absolutely placed items box on top.
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                val _component_x_badge = resolveEasyComponent("x-badge", GenUniModulesTmxUiComponentsXBadgeXBadgeClass)
                return _cE("view", _uM("class" to "twTabbar", "style" to _nS(_uM("position" to __ctx.position, "zIndex" to __ctx.zIndex))), _uA(
                    if (numberEquals(outIndex.value, -1)) {
                        _cC("v-if", true);
                    } else {
                        // The raised button spans one item's slot. Example: 5 items, `outIndex` 2
                        // gives width 20% and left 40%. Its zIndex is one above the bar, so it
                        // sits over the items.
                        _cE("view", _uM("key" to 0, "class" to "twTabbarTuqi", "style" to _nS(_uM("top" to if (__ctx.outReserve) {
                            "-18px";
                        } else {
                            "-20px";
                        }
                        , "height" to "100px", "zIndex" to (__ctx.zIndex + 1).toString(10), "width" to (100 / unref(list).length + "%"), "left" to (100 / unref(list).length * outIndex.value + "%")))), _uA(
                            renderSlot(__ctx.`$slots`, "out", _uM("active" to numberEquals(outIndex.value, currentActiveIndex.value), "size" to unref(itemHeight)), fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("onTouchstart" to fun(){
                                        clickChooseKeyDown(__ctx.outIndex);
                                    }
                                    , "onTouchend" to fun(){
                                        clickChooseKeyUp(__ctx.outIndex);
                                    }
                                    , "onClick" to fun(event: Any?){
                                        clickTabbar(event as UniPointerEvent, __ctx.outIndex);
                                    }
                                    , "class" to "twTabbarTuqiItem", "style" to _nS(_uM("height" to (unref(itemHeight) + "px"), "width" to (unref(itemHeight) + "px"), "backgroundColor" to bgColorTuqi.value))), _uA(
                                        _cV(_component_x_icon, _uM("color" to colorTuqi.value, "font-size" to __ctx.iconSize, "name" to if (numberEquals(currentActiveIndex.value, outIndex.value)) {
                                            tuqiItem.value.selectedIcon;
                                        } else {
                                            tuqiItem.value.icon;
                                        }), null, 8, _uA(
                                            "color",
                                            "font-size",
                                            "name"
                                        ))
                                    ), 44, _uA(
                                        "onTouchstart",
                                        "onTouchend",
                                        "onClick"
                                    ))
                                );
                            }
                            )
                        ), 4)
                    }
                    , if (isTrue(__props.isCanvasRender)) {
                        // Pointer events are off so taps pass through to the items box; the
                        // `nowCount` key gives a new element after each `update`.
                        _cE("canvas", _uM("id" to unref(canvasId), "ref_key" to "canvasIds", "ref" to canvasIds, "key" to unref(nowCount), "style" to _nS(_uM("width" to "100%", "height" to nowHeight.value, "pointerEvents" to "none"))), null, 12, _uA(
                            "id"
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                    , if (isTrue(!__props.isCanvasRender)) {
                        // Plain-view background: a transparent 25px spacer above the painted area
                        // when there is a raised button, then a view with the bar background and
                        // border.
                        _cE("view", _uM("key" to unref(nowCount), "style" to _nS(_uM("width" to "100%", "height" to nowHeight.value, "pointerEvents" to "none"))), _uA(
                            if (outIndex.value > -1) {
                                _cE("view", _uM("key" to 0, "style" to _nS(_uM("height" to "25px"))), null, 4);
                            } else {
                                _cC("v-if", true);
                            }
                            ,
                            if (outIndex.value > -1) {
                                // With a raised button the painted view includes the safe area;
                                // without one it covers only the bar height, and the safe area is
                                // painted by the spacer at the end of the items box.
                                _cE("view", _uM("key" to 1, "ref_key" to "canvasIdsEle", "ref" to canvasIdsEle, "style" to _nS(_uA(
                                    _uM("height" to (unref(safeAreaInsetsBottom) + unref(tabbarHeight) + "px")),
                                    getNavigationWrapStyle.value
                                ))), null, 4);
                            } else {
                                _cC("v-if", true);
                            }
                            ,
                            if (numberEquals(outIndex.value, -1)) {
                                _cE("view", _uM("key" to 2, "ref_key" to "canvasIdsEle", "ref" to canvasIdsEle, "style" to _nS(_uA(
                                    _uM("height" to (unref(tabbarHeight) + "px")),
                                    getNavigationWrapStyle.value
                                ))), null, 4);
                            } else {
                                _cC("v-if", true);
                            }
                        ), 4);
                    } else {
                        _cC("v-if", true);
                    }
                    ,
                    _cE("view", _uM("class" to "twTabbarBox", "style" to _nS(_uM("position" to "absolute", "background-color" to "transparent", "zIndex" to __ctx.zIndex))), _uA(
                        _cE("view", _uM("class" to "twTabbarWrap"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(_item: TABBAR_ITEM, cIndex: Number, __index: Number, _cached: Any?): Any {
                                return _cE("view", _uM("onTouchstart" to fun(){
                                    clickChooseKeyDown(cIndex);
                                }
                                , "onTouchend" to fun(){
                                    clickChooseKeyUp(cIndex);
                                }
                                , "onClick" to fun(event: Any?){
                                    clickTabbar(event as UniPointerEvent, cIndex);
                                }
                                , "class" to "twTabbarItem", "key" to cIndex, "style" to _nS(_uM("height" to (unref(tabbarHeight) + "px")))), _uA(
                                    renderSlot(__ctx.`$slots`, "item", _uM("isactive" to numberEquals(currentActiveIndex.value, cIndex), "selfindex" to cIndex, "children" to _item, "activeindex" to currentActiveIndex.value), fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_x_badge, _uM("dot" to (_item.dotType == "dot"), "label" to _item.dotLabel, "offset" to _uA(
                                                0,
                                                5
                                            )), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE("view", _uM("style" to _nS(_uM("height" to "30px", "padding" to "0px 4px"))), _uA(
                                                        if (!numberEquals(outIndex.value, cIndex)) {
                                                            _cV(_component_x_icon, _uM("key" to 0, "dark-color" to if (numberEquals(currentActiveIndex.value, cIndex)) {
                                                                _item.selectedColor;
                                                            } else {
                                                                _item.color;
                                                            }
                                                            , "color" to if (numberEquals(currentActiveIndex.value, cIndex)) {
                                                                _item.selectedColor;
                                                            } else {
                                                                _item.color;
                                                            }
                                                            , "font-size" to __ctx.iconSize, "name" to if (numberEquals(currentActiveIndex.value, cIndex)) {
                                                                _item.selectedIcon;
                                                            } else {
                                                                _item.icon;
                                                            }
                                                            ), null, 8, _uA(
                                                                "dark-color",
                                                                "color",
                                                                "font-size",
                                                                "name"
                                                            ));
                                                        } else {
                                                            _cC("v-if", true);
                                                        }
                                                    ), 4),
                                                    _cE("text", _uM("style" to _nS(_uM("fontSize" to fontSize.value, "color" to if (numberEquals(currentActiveIndex.value, cIndex)) {
                                                        _item.selectedColor;
                                                    } else {
                                                        _item.color;
                                                    }
                                                    , "paddingTop" to "4px"))), _tD(_item.title), 5)
                                                );
                                            }
                                            ), "_" to 2), 1032, _uA(
                                                "dot",
                                                "label"
                                            ))
                                        );
                                    }
                                    )
                                ), 44, _uA(
                                    "onTouchstart",
                                    "onTouchend",
                                    "onClick"
                                ));
                            }
                            ), 128)
                        )),
                        if (isTrue(__props.isCanvasRender)) {
                            // In canvas mode the safe-area spacer stays transparent because the
                            // canvas already covers that height.
                            _cE("view", _uM("key" to 0, "style" to _nS(_uA(_uM("height" to (unref(safeAreaInsetsBottom) + "px"))))), null, 4);
                        } else {
                            _cC("v-if", true);
                        }
                        ,
                        if (isTrue(!__props.isCanvasRender)) {
                            // Without canvas rendering this spacer paints the safe area with the
                            // same gradient or colour as the bar.
                            _cE("view", _uM("key" to 1, "style" to _nS(_uA(_uM("height" to (unref(safeAreaInsetsBottom) + "px")), getBgStyle.value))), null, 4);
                        } else {
                            _cC("v-if", true);
                        }
                    ), 4)
                ), 4);
            }
            ;
        }
        ;
        var name = "twTabbar"
        /**
         * Built once on first access from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            var styles: Map<String, Map<String, Map<String, Any>>> = _nCS(_uA(
                styles0
            ));
            styles
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // `twTabbarItem` uses flex 1 1 0%, which gives every item the same width; the
                // raised button's percentage width and left offset depend on that.
                return _uM("twTabbarBox" to _pS(_uM("left" to 0, "bottom" to 0, "width" to "100%")), "twTabbarTuqi" to _pS(_uM("position" to "absolute", "width" to "100%", "pointerEvents" to "none", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "column")), "twTabbarTuqiItem" to _pS(_uM("pointerEvents" to "auto", "borderTopLeftRadius" to 300, "borderTopRightRadius" to 300, "borderBottomRightRadius" to 300, "borderBottomLeftRadius" to 300, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "column")), "twTabbarPlace" to _pS(_uM("pointerEvents" to "none")), "twTabbar" to _pS(_uM("bottom" to 0, "left" to 0, "width" to "100%", "backgroundColor" to "rgba(0,0,0,0)")), "twTabbarWrap" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-around", "alignItems" to "flex-start")), "twTabbarItem" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "nav_bottom" to _pS(_uM("position" to "fixed", "left" to 0, "bottom" to 0, "height" to "7rpx")), "nav_bottom_line" to _pS(_uM("width" to "100%", "height" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Event names must match those passed to the local `emits` helper in setup.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "doubleClick" to null, "change" to null, "update:autoTabbarHeight" to null)
        /**
         * Defaults include `outIndex` 2, which raises the third item whenever the list has at
         * least three entries, and `activeIndex` -1.
         */
        var props = _nP(_uM("color" to _uM("type" to "String", "default" to "#b9b9b9"), "selectedColor" to _uM("type" to "String", "default" to ""), "bgColor" to _uM("type" to "String", "default" to "white"), "darkBgColor" to _uM("type" to "String", "default" to ""), "showTopBorder" to _uM("type" to "Boolean", "default" to true), "borderColor" to _uM("type" to "String", "default" to "#f0f0f0"), "fontSize" to _uM("type" to "String", "default" to "11px"), "iconSize" to _uM("type" to "String", "default" to "28px"), "autoTabbarHeight" to _uM("type" to "Number", "default" to 0), "outIndex" to _uM("type" to "Number", "default" to 2), "outBgColor" to _uM("type" to "String", "default" to "primary"), "outIconColor" to _uM("type" to "String", "default" to "white"), "isOutSpace" to _uM("type" to "Boolean", "default" to true), "outReserve" to _uM("type" to "Boolean", "default" to false), "position" to _uM("type" to "String", "default" to "fixed"), "linearGradient" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>();
        }
        ), "list" to _uM("type" to "Array", "default" to fun(): UTSArray<TABBAR_ITEM_INFO> {
            return UTSArray<TABBAR_ITEM_INFO>();
        }
        ), "activeIndex" to _uM("type" to "Number", "default" to -1), "zIndex" to _uM("type" to "Number", "default" to 20), "firstRenderTimeout" to _uM("type" to "Number", "default" to 300), "isCanvasRender" to _uM("type" to "Boolean", "default" to true)))
        /**
         * Lists the name of every prop declared above.
         */
        var propsNeedCastKeys = _uA(
            "color",
            "selectedColor",
            "bgColor",
            "darkBgColor",
            "showTopBorder",
            "borderColor",
            "fontSize",
            "iconSize",
            "autoTabbarHeight",
            "outIndex",
            "outBgColor",
            "outIconColor",
            "isOutSpace",
            "outReserve",
            "position",
            "linearGradient",
            "list",
            "activeIndex",
            "zIndex",
            "firstRenderTimeout",
            "isCanvasRender"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
