/*
 * Shows a fixed-height list inside a vertical scroll-view, rendering only a window of items plus
 * buffers, with an optional pull-down refresh header and a bottom loading footer. Each scroll
 * event is passed to the parent and stored, then merged by a 16 ms timer into applyScrollDetail,
 * which clamps the offset into scrollPosition and widens the buffer during fast scrolls. The chain
 * itemHeightPx, visibleCount, renderRange, renderList and offsetY turns that offset into the slice
 * handed to the default slot, positioned with paddingTop inside a full-height container. Container
 * size is read after mount and on list changes; until then visibleCount falls back to the
 * viewCount prop. Refresh and bottom-load states move through numeric status refs, driven by
 * scroll-view refresher events, by the parent's pullState and bottomState props, and by 6-second
 * timers.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniScrollEventDetail
import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times

/**
 * Each prop property reads and writes through `$props`. Each function property below reads or
 * replaces an entry that setup registers with __expose, so a parent holding a ref to this
 * component can call them.
 */
open class GenUniModulesTmxUiComponentsXVirtualListXVirtualList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * A String so a unit such as rpx can travel with the number; itemHeightPx in setup turns it
     * into pixels, and the prop default is "50".
     */
    open var itemHeight: String by `$props`
    /**
     * Used as the visible item count only while the measured container height is still 0. It also
     * sets the fast-scroll buffer cap through viewCount * 4.
     */
    open var viewCount: Number by `$props`
    open var list: UTSArray<Any> by `$props`
    /**
     * Base count of items rendered before the first visible item; computeRange renders twice this
     * count after the visible items. The effective value can be raised by extraBufferSize.
     */
    open var bufferSize: Number by `$props`
    /**
     * When false, computeRange and renderList return the whole list, and boostBufferWhenFast
     * returns at once.
     */
    open var enableVirtual: Boolean by `$props`
    open var refresherEnabled: Boolean by `$props`
    /**
     * Watched in setup; the parent sets it false to tell the header that its refresh has finished.
     */
    open var pullState: Boolean by `$props`
    open var refresherBottomEnabled: Boolean by `$props`
    /**
     * Watched in setup; a change ends or clears the bottom footer's loading or error state.
     */
    open var bottomState: Boolean by `$props`
    /**
     * The getter unwraps the function stored under "scrollToIndex" in `$exposed`, and the setter
     * replaces it through setRefValue. The next four properties follow the same pattern with their
     * own keys.
     */
    open var scrollToIndex: (index: Number) -> Unit
                get() {
                    return unref(`$exposed`["scrollToIndex"]) as (index: Number) -> Unit
                }
                set(value) {
                    setRefValue(`$exposed`, "scrollToIndex", value)
                }
    open var refreshSize: () -> Unit
                get() {
                    return unref(`$exposed`["refreshSize"]) as () -> Unit
                }
                set(value) {
                    setRefValue(`$exposed`, "refreshSize", value)
                }
    open var resetScroll: () -> Unit
                get() {
                    return unref(`$exposed`["resetScroll"]) as () -> Unit
                }
                set(value) {
                    setRefValue(`$exposed`, "resetScroll", value)
                }
    /**
     * Calling it returns renderRange.value at the moment of the call, as registered in __expose.
     */
    open var getRenderRange: () -> RenderRange
                get() {
                    return unref(`$exposed`["getRenderRange"]) as () -> RenderRange
                }
                set(value) {
                    setRefValue(`$exposed`, "getRenderRange", value)
                }
    open var getContainerBounds: () -> Bounds
                get() {
                    return unref(`$exposed`["getContainerBounds"]) as () -> Bounds
                }
                set(value) {
                    setRefValue(`$exposed`, "getContainerBounds", value)
                }
    open var i18n: Tmui4xI18nTml by `$data`
    /**
     * Copies xConfig.i18n into component data, where the delegated i18n property reads it.
     */
    override fun data(): Map<String, Any?> {
        val i18n = xConfig.i18n
        return _uM("i18n" to i18n)
    }
    companion object {
        /**
         * Creates the reactive state and computed chain, then registers watchers, lifecycle hooks
         * and exposed methods, and returns the render function. That function runs again whenever
         * a ref or computed it reads changes.
         */
        var setup = fun(__props: GenUniModulesTmxUiComponentsXVirtualListXVirtualList, __ins: SetupContext): Any? {
            val __expose = __ins.expose
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenUniModulesTmxUiComponentsXVirtualListXVirtualList
            val _cache = __instance.renderCache
            val i18n = xConfig.i18n
            val _instance = getCurrentInstance()
            val _this = _instance?.proxy

            // 容器相关引用
            val xVirtualListRef = ref<UniElement?>(null)
            val nestRef = ref<UniElement?>(null)
            // Bound to the scroll-view's scroll-top and written only by scrollToIndexBody and
            // resetScrollBody. User scrolling does not update it, so it can differ from
            // scrollPosition.
            val scrollTopValue = ref<Number>(0)
            // The clamped logical scroll offset in px. Every range computation reads it;
            // applyScrollDetail, scrollToIndexBody and resetScrollBody write it.
            val scrollPosition = ref<Number>(0)
            // Holds the latest scrollHeight reported by a batched scroll event.
            val scrollHeight = ref<Number>(0)
            // Starts as 0 × 0. getContainerBoundsBody overwrites its width, height and top fields
            // in place. Its height becomes the scroll-view's inline height in the render function.
            val containerBounds = ref<Bounds>(Bounds(width = 0, height = 0, top = 0))
            // Set true by the first successful measurement; nothing in this setup sets it back to
            // false.
            val isContainerMeasured = ref(false)


            /** 计时引用 */
            var timer: Number? = null
            val loading = ref(false)
            // 额外的渲染缓冲区，用于快速滚动时
            val extraBufferSize = ref<Number>(0)
            // Effective buffer: the larger of the prop and the temporary boost. For example, prop
            // 4 with a boost of 20 gives 20, and once the boost resets to 0 it falls back to 4.
            val bufferSize = computed<Number>(fun(): Number {return Math.max(__props.bufferSize, extraBufferSize.value)
            })
            var bufferTimer: Number? = null

            // 最后一次滚动位置缓存
            var lastTopCache: Number = 0
            // 轻量节流/防抖：合并 scroll 高频计算
            var pendingScrollDetail: UniScrollEventDetail? = null
            // Holds the id of the pending 16 ms batch timer, or null. It is typed Any?, so unmount
            // casts it to Number before clearing it.
            var scrollScheduled: Any? = null
            val refresherEnabledComputed = computed(fun(): Boolean {
                return __props.refresherEnabled
            }
            )

            val refresherBottomEnabledComputed = computed(fun(): Boolean {
                return __props.refresherBottomEnabled
            }
            )

            val isDark = computed(fun(): Boolean {
                return xConfig.dark == "dark"
            }
            )
            // 下拉刷新默认阈值（px）
            val pullThreshold = ref<Number>(45)

            // 状态文案映射（i18n）
            // 0:下拉刷新 1:松开刷新 2:刷新中 3:刷新完成 4:刷新错误 5:请求完成
            val refresherStatusMap = ref(Map<Number, String>(_uA(
                _uA(0, i18n.t("tmui4x.virtualList.status_0")),
                _uA(1, i18n.t("tmui4x.virtualList.status_1")),
                _uA(2, i18n.t("tmui4x.virtualList.status_2")),
                _uA(3, i18n.t("tmui4x.virtualList.status_3")),
                _uA(4, i18n.t("tmui4x.virtualList.status_4")),
                _uA(5, i18n.t("tmui4x.virtualList.status_5"))
            )))

            // Keys 0 to 2 match the values bottomStatus takes; the footer looks up its text here
            // by the current status.
            val bottomStatusMap = ref(Map<Number, String>(_uA(
                _uA(0, i18n.t("tmui4x.virtualList.status_0")),
                _uA(1, i18n.t("tmui4x.virtualList.status_1")),
                _uA(2, i18n.t("tmui4x.virtualList.status_2"))
            )))

            // Pull header state. Pulling sets 0 or 1, a refresh or header tap sets 2, restore or
            // abort sets 3, the 6 s timer sets 4, and a normal pullState finish sets 5. Statuses 0
            // to 3 show the loader icon, 4 shows the error icon and 5 shows the success icon.
            val refresherStatus = ref<Number>(0)
            // Footer state: 0 hides the footer, 1 shows a spinning loader, and 2 shows the error
            // icon after the 6 s timeout.
            val bottomStatus = ref<Number>(0)
            // 下拉状态的处理值
            val bStateRef = ref(__props.pullState)
            // Marks a bottom load as in flight. It is not bound to the template; the bottomState
            // watcher reads it to decide whether a false prop ends a load.
            val bStateBottomRef = ref(__props.bottomState)
            // Pending 6 s error timers. onpull and onbottom replace them, the state watchers and
            // unmount clear them.
            var loadPullTimer: Number? = null
            var loadBottomTimer: Number? = null
            // Example: if checkIsCssUnit returns "100rpx", getUnit yields rpx, parseInt gives 100,
            // and rpx2px converts it. With any other unit, the parsed number is used as px.
            val itemHeightPx = computed(fun(): Number {
                // 计算每个列表项的高度(px)，支持 rpx 单位
                val checkUnitVal = checkIsCssUnit(__props.itemHeight, xConfig.unit)
                val unit = getUnit(checkUnitVal)
                val itemHeight = parseInt(checkUnitVal)
                return if (unit === "rpx") rpx2px(itemHeight) else itemHeight
            }
            )

            // 响应式数据
            val containerHeight = computed(fun(): Number {
                // 容器高度
                return containerBounds.value.height
            }
            )

            val list = computed(fun(): UTSArray<Any> {
                // 实际数据列表
                return __props.list
            }
            )

            // Example: 200 items at 50 px give 10000 px. This becomes the inner container height,
            // so the scroll-view keeps its full scroll range even though only a slice is rendered.
            val totalHeight = computed(fun(): Number {
                // 列表总高度（所有项的高度之和）
                return list.value.length * itemHeightPx.value
            }
            )

            // Example: a 320 px container with 50 px items gives ceil(6.4) = 7. While the
            // container is unmeasured (height 0), the viewCount prop is used instead.
            val visibleCount = computed(fun(): Number {
                // 可见项数量
                if (containerHeight.value <= 0) return __props.viewCount
                return Math.ceil(containerHeight.value / itemHeightPx.value)
            }
            )

            // Example with 200 items at 50 px, buffer 4, 7 visible and scrollPosition 1000:
            // visibleStart is 20, startIndex is 16, endIndex is min(199, 20 + 7 + 8) = 35 and
            // offsetY is 800. When virtual mode is off or the list is empty, the range is 0 to
            // length - 1; for an empty list that gives an end of -1.
            val computeRange = fun(): RenderRange {
                if (!__props.enableVirtual || numberEquals(list.value.length, 0)) {
                    return RenderRange(
                        startIndex = 0,
                        endIndex = list.value.length - 1,
                        offsetY = 0
                    )
                }
                // 核心计算逻辑：确定可视区域项的范围
                val visibleStart = Math.floor(scrollPosition.value / itemHeightPx.value)
                // Clamped at 0. Near the top, for example visibleStart 2 with buffer 4, rendering
                // starts at index 0 instead of -2.
                val startIndex = Math.max(0, visibleStart - bufferSize.value)
                // Items after the visible window get twice the buffer of those before it. The
                // result is clamped to the last index.
                val endIndex = Math.min(list.value.length - 1, visibleStart + visibleCount.value + bufferSize.value * 2)
                // 计算容器的偏移量：确保项在滚动时不会跳动
                val offsetY = startIndex * itemHeightPx.value
                return RenderRange(
                    startIndex = startIndex,
                    endIndex = endIndex,
                    offsetY = offsetY
                )
            }

            // 可见范围（精简计算）
            val renderRange = computed(computeRange)
            // startIndex, endIndex and offsetY expose renderRange's fields separately; the render
            // function passes startIndex and endIndex to the default slot.
            val startIndex = computed(fun(): Number {
                // 可视区域开始索引
                return renderRange.value.startIndex
            }
            )

            val endIndex = computed(fun(): Number {
                // 可视区域结束索引
                return renderRange.value.endIndex
            }
            )

            // Used as the container's paddingTop, so the first rendered item (index startIndex)
            // sits at startIndex × itemHeightPx, as it would in a full list.
            val offsetY = computed(fun(): Number {
                // 顶部偏移量(px)
                return renderRange.value.offsetY
            }
            )

            // slice excludes its end index, hence endIndex + 1. With start 16 and end 35, that
            // yields 20 items.
            val renderList = computed(fun(): UTSArray<Any> {
                if (!__props.enableVirtual) {
                    // 如果不启用虚拟滚动，直接返回所有项
                    return list.value
                }
                // 返回当前可视区域(+缓冲区)的项
                return list.value.slice(startIndex.value, endIndex.value + 1)
            }
            )

            // 重置缓冲区（延迟恢复为基础缓冲区）
            val resetBufferSoon = fun(){
               // Debounced: every call restarts the 120 ms timer, so the boost lasts until 120 ms
               // after the last batched scroll computation.
               if (bufferTimer != null) clearTimeout(bufferTimer!!)
               bufferTimer = setTimeout(fun(){
                    extraBufferSize.value = 0
                   bufferTimer = null
                }
                , 120)
            }

            // 快速滚动时扩大缓冲区以避免空白
            val boostBufferWhenFast = fun(newTop: Number) {
                // lastTopCache is only updated past this return, so in non-virtual mode it stays
                // at its last value.
                if (!__props.enableVirtual) return
                // Distance since the previous batched computation, in items. Math.max(1, …) keeps
                // the divisor at least 1 px. For example, 0 → 1200 at 50 px gives 24 items.
                val delta = Math.abs(newTop - lastTopCache)
                val deltaItems = Math.ceil(delta / Math.max(1, itemHeightPx.value))
                lastTopCache = newTop
                if (deltaItems <= 1) {
                    resetBufferSoon()
                    return
                }
                // Example: bufferSize 4, viewCount 5, 24 items moved gives min(max(4, 20), 4 + 48)
                // = 20. The boost grows with speed but is capped at viewCount × 4, or at
                // bufferSize if that is larger.
                val boosted = Math.min(Math.max(__props.bufferSize, __props.viewCount * 4), __props.bufferSize + deltaItems * 2)
                // The boost only grows during a burst; a slower batch never shrinks it. Only the
                // reset timer brings it back to 0.
                if (boosted > extraBufferSize.value) extraBufferSize.value = boosted
                resetBufferSoon()
            }
            // Wraps the measurement without arguments for onMounted and refreshSize. The returned
            // promise resolves once containerBounds holds the new rect.
            val getContainerBounds = fun(): UTSPromise<Unit> {
                return getContainerBoundsBody(xVirtualListRef, containerBounds, isContainerMeasured)
            }
            val getNestHeaderBounds = fun(): UTSPromise<DOMRect> {
                return getNestHeaderBoundsBody(nestRef)
            }
            val checkScrollBoundary = fun(detail: UniScrollEventDetail) {
                checkScrollBoundaryBody(detail)
            }
            // Uses only the newest stored detail and clears it first, so a second call with
            // nothing new returns at once. The numberEquals checks skip writes that would not
            // change scrollPosition.
            val applyScrollDetail = fun() {
                val detail = pendingScrollDetail ?: return
                pendingScrollDetail = null
                // 统一取位移并夹紧范围
                val top = detail.scrollTop
                // Example: totalHeight 10000 and container 600 give maxTop 9400. A bounced top of
                // 9500 is stored as 9400, and -20 is stored as 0.
                val maxTop = totalHeight.value - containerHeight.value
                if (top >= 0 && top <= maxTop) {
                    if (!numberEquals(top, scrollPosition.value)) scrollPosition.value = top
                } else if (top < 0) {
                    if (!numberEquals(scrollPosition.value, 0)) scrollPosition.value = 0
                } else if (top > maxTop) {
                    // If the list is shorter than the container, maxTop is negative. For example,
                    // top 0 with maxTop -100 lands here and Math.max stores 0.
                    if (!numberEquals(scrollPosition.value, maxTop)) scrollPosition.value = Math.max(0, maxTop)
                }
                // The buffer boost below receives the raw, unclamped top.
                scrollHeight.value = detail.scrollHeight
                // 根据滚动距离调整缓冲区
                boostBufferWhenFast(top)
            }
            // Only one timer is pending at a time. Scroll events during the wait just replace
            // pendingScrollDetail, so the range is computed about once per 16 ms from the latest
            // event.
            val scheduleScrollComputation = fun() {
                if (scrollScheduled != null) return
                scrollScheduled = setTimeout(fun(){
                    scrollScheduled = null
                    applyScrollDetail()
                }, 16)
            }

            /**
             * @desc 滚动监听事件
             */
            val onScroll = onScroll@ fun(e: UniScrollEvent){
                // The parent receives every raw scroll event immediately, without the batching
                // applied to internal computation.
                val detail = e.detail
                // 透传 scroll 事件
                emitEvent(__instance, "scroll", detail)
                pendingScrollDetail = detail
                scheduleScrollComputation()
            }

            /**
             * 滚动到指定索引位置
             * 建议使用，提供精准滚动到指定位置
             *  @property {Number} index 滚动到指定索引位置
             */
            val scrollToIndex = fun(index: Number){
                // Registered with __expose; it also runs when a shrinking list leaves the current
                // offset past its end.
                scrollToIndexBody(list, itemHeightPx, scrollPosition, scrollTopValue, index)
            }

            /**
             * 重新获取容器尺寸
             */
            val refreshSize = fun() {
                // Registered with __expose; it also runs after list changes so the height is
                // re-read after the DOM update.
                refreshSizeBody(getContainerBounds)
            }

            /**
             * 滚动到顶部重置数据
             */
            val resetScroll = fun(){
                // Registered with __expose; the list watcher calls it when the list becomes
                // non-empty after being empty, or becomes empty.
                resetScrollBody(scrollPosition, scrollTopValue)
            }

            /**
             * @desc 下拉加载
             */
            val onpull = fun(){
                // The parent is expected to start loading on "pull" and later set pullState to
                // false. If it does not within 6 s, the timer below sets the error status.
                emitEvent(__instance, "pull")
                if (loadPullTimer != null) {
                    clearTimeout(loadPullTimer!!)
                    loadPullTimer = null
                }
                // Each pull restarts a 6-second timer that sets status 4. A later pull, a normal
                // finish through pullState, or unmount clears this timer.
                loadPullTimer = setTimeout(fun(){
                    refresherStatus.value = 4
                }, 6000)
            }

            /**
             * @desc 滚动到底部加载
             */
            val onbottom = fun(){
                // Same contract as onpull for the "bottom" event and bottomState. On timeout the
                // footer shows status 2, the error icon.
                emitEvent(__instance, "bottom")
                if (loadBottomTimer != null) {
                    clearTimeout(loadBottomTimer!!)
                    loadBottomTimer = null
                }
                loadBottomTimer = setTimeout(fun(){
                    bottomStatus.value = 2
                }, 6000)
            }

            // 组件方法
            /**
             * @desc 初始化下拉刷新
             */
            val refreshOnload = fun(){
                // Tapping the header starts a refresh exactly as refresherrefresh does.
                refreshOnloadBody(refresherStatus, bStateRef, onpull)
            }

            /**
             * @desc 下拉滚动监听
             */
            val refresherpulling = refresherpulling@ fun(event: UniRefresherEvent){
                // Example with threshold 45: a drag of dy 30 sets status 0, and dy 50 sets 1.
                refresherpullingBody(pullThreshold, refresherStatus, event)
            }

            /**
             * @desc 下拉刷新
             */
            val refresherrefresh = refresherrefresh@ fun(event: UniRefresherEvent){
                // Handles the scroll-view's refresh trigger once the user releases past the
                // threshold.
                refresherrefreshBody(refresherStatus, bStateRef, onpull, event)
            }

            /**
             * @desc 下拉初始位置
             */
            val refresherrestore = refresherrestore@ fun(event: UniRefresherEvent){
                // Handles the header returning to its rest position; it sets status 3.
                refresherrestoreBody(bStateRef, refresherStatus, event)
            }

            /**
             * @desc 刷新异常
             */
            val refresherabort = fun(event: UniRefresherEvent){
                // Handles an aborted refresh with the same result as a restore.
                refresherabortBody(refresherStatus, bStateRef, event)
            }

            /**
             * @desc 滚动到顶部抵达
             */
            val scrolltoupper = fun(event: UniScrollToUpperEvent){
                // On reaching the top, clears a finished (3) or error (4) header state; any other
                // status is left as it is.
                scrolltoupperBody(refresherStatus, bStateRef, event)
            }

            /**
             * @desc 滚动底部加载
             */
            val scrolltolower = fun(event: UniScrollToLowerEvent){
                // Starts a bottom load when the list end is reached, subject to the guards in
                // scrolltolowerBody.
                scrolltolowerBody(bottomStatus, refresherBottomEnabledComputed, bStateBottomRef, onbottom, event)
            }

            /**
             * @desc 底部加载
             */
            val refreshBottomOnload = fun(){
                // Tapping the footer retries a load. The footer only renders while bottomStatus is
                // not 0, for example after a timeout error.
                refreshBottomOnloadBody(bottomStatus, bStateBottomRef, onbottom)
            }
            // immediate: true makes the callback run during setup, so bStateRef starts in step
            // with the pullState prop.
            watch(fun(): Boolean {
                return __props.pullState
            }
            , fun(val_: Boolean){
                // This is the normal finish: the prop went false while the header was triggered
                // and no timeout error was set. Status 5 shows the success icon, and the error
                // timer is cancelled.
                if (!val_ && bStateRef.value && !numberEquals(refresherStatus.value, 4)) {
                    refresherStatus.value = 5
                    if (loadPullTimer != null) {
                        clearTimeout(loadPullTimer!!)
                        loadPullTimer = null
                    }
                    // bStateRef stays true for one more second so the success state stays visible.
                    // Then refresher-triggered turns false and the header retracts.
                    setTimeout(fun(){
                        bStateRef.value = val_
                    }
                    , 1000)
                } else {
                    // 刷新错误时保持当前状态
                    if (!numberEquals(refresherStatus.value, 4)) {
                        // This branch covers the prop turning true and the prop turning false
                        // while the header is not triggered. While status is 4, the error header
                        // is kept and the prop is not copied.
                        bStateRef.value = val_
                    }
                }
            }
            , WatchOptions(immediate = true))
            // Runs immediately with the initial bottomState, like the pullState watcher.
            watch(fun(): Boolean {
                return __props.bottomState
            }
            , fun(val_: Boolean){
                // Normal finish: the prop went false during a load that had not timed out. The
                // footer hides (status 0) and the error timer is cancelled.
                if (!val_ && bStateBottomRef.value && !numberEquals(bottomStatus.value, 2)) {
                    bottomStatus.value = 0
                    bStateBottomRef.value = false
                    if (loadBottomTimer != null) {
                        clearTimeout(loadBottomTimer!!)
                        loadBottomTimer = null
                    }
                } else if (numberEquals(bottomStatus.value, 2)) {
                    // After a timeout error, any later change of bottomState, true or false,
                    // clears the error and hides the footer.
                    bStateBottomRef.value = false
                    bottomStatus.value = 0
                }
            }
            , WatchOptions(immediate = true))
            // Reports each new render range to the parent through "rangeChange", starting with the
            // initial one because of immediate.
            watch<RenderRange>(renderRange, fun(newRange: RenderRange){
                emitEvent(__instance, "rangeChange", newRange)
            }, WatchOptions(immediate = true))
            // 监听列表变化，重新计算
            watch<UTSArray<Any>>(fun(): UTSArray<Any> {
                return __props.list
            }
            , fun(newList: UTSArray<Any>, oldList: UTSArray<Any>) {
                // 列表由空变为非空或被清空时重置滚动
                if (numberEquals(oldList.length, 0) && newList.length > 0 || numberEquals(newList.length, 0)) {
                    // A list that becomes non-empty after being empty, or becomes empty, resets to
                    // the top and re-measures; the return skips the shrink handling below.
                    resetScroll()
                    refreshSize()
                    return
                }
                // 如果列表项减少导致当前滚动范围超出，自动滚动到合适位置
                if (!numberEquals(oldList.length, newList.length)) {
                    // Example: scrollPosition 2000 at 50 px means the view is at item 40. If the
                    // list shrinks to 30 items, 40 >= 30, so it scrolls to index 29.
                    val currentScrollIndex = Math.floor(scrollPosition.value / itemHeightPx.value)
                    if (newList.length < oldList.length && currentScrollIndex >= newList.length) {
                        val maxScrollIndex = Math.max(0, newList.length - 1)
                        scrollToIndex(maxScrollIndex)
                    }
                }
                // Any other change, including same-length replacements, only re-measures the
                // container.
                refreshSize()
            }
            , WatchOptions(immediate = true))
            // 组件所在的nexttick
            onMounted(fun(){
                // The element ref is only filled after mount, and nextTick waits for the pending
                // DOM update before the rect is read.
                nextTick(fun(){
                    getContainerBounds()
                }
                )
            }
            )
            onBeforeUnmount(fun(){
                // 清理所有计时器
                if (timer != null) {
                    // Each stored timer id is cleared so no callback writes state after unmount.
                    clearTimeout(timer!!)
                    timer = null
                }
                if (scrollScheduled != null) {
                    clearTimeout(scrollScheduled as Number)
                    scrollScheduled = null
                }
                if (loadPullTimer != null) {
                    clearTimeout(loadPullTimer!!)
                    loadPullTimer = null
                }
                if (loadBottomTimer != null) {
                    clearTimeout(loadBottomTimer!!)
                    loadBottomTimer = null
                }
                if (bufferTimer != null) {
                    clearTimeout(bufferTimer!!)
                    bufferTimer = null
                }
            }
            )
            // 暴露组件方法
            __expose(_uM("scrollToIndex" to scrollToIndex, "refreshSize" to refreshSize, "resetScroll" to resetScroll, "getRenderRange" to fun(): RenderRange {
                // Returns the current computed value at call time; the parent gets the same
                // RenderRange object the render uses.
                return renderRange.value
            }
            , "getContainerBounds" to fun(): Bounds {
                return containerBounds.value
            }
            ))
            // Re-runs whenever any ref or computed it reads changes. The render reads scroll
            // state, the range, the refresh states and the container size.
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                // The outer view is the element that is measured, and its height is applied to the
                // scroll-view. The sticky slot is rendered before the scroll-view, outside it.
                return _cE("view", _uM("class" to "xVirtualList", "ref_key" to "xVirtualList", "ref" to xVirtualListRef), _uA(
                    _cE("view", null, _uA(
                        renderSlot(_ctx.`$slots`, "sticky")
                    )),
                    _cE("scroll-view", _uM("show-scrollbar" to false, "onScroll" to onScroll, "class" to "xVirtualListScrollBody", "refresher-enabled" to refresherEnabledComputed.value, "refresher-default-style" to "none", "scroll-y" to true, "refresher-triggered" to bStateRef.value, "scroll-top" to scrollTopValue.value, "style" to _nS(_uM("height" to (containerHeight.value + "px"))), "onRefresherpulling" to refresherpulling, "onRefresherrefresh" to refresherrefresh, "onRefresherrestore" to refresherrestore, "onRefresherabort" to refresherabort, "onScrolltoupper" to scrolltoupper, "onScrolltolower" to scrolltolower), _uA(
                        _cE("view", _uM("onClick" to refreshOnload, "slot" to "refresher", "class" to "refresh-box", "style" to _nS(_uM("height" to (pullThreshold.value + "px")))), _uA(
                            if (isTrue(numberEquals(refresherStatus.value, 0) || numberEquals(refresherStatus.value, 1) || numberEquals(refresherStatus.value, 2) || numberEquals(refresherStatus.value, 3))) {
                                // The same loader icon covers statuses 0 to 3. Only at status 2 is
                                // it colored primary and spinning.
                                _cV(_component_x_icon, _uM("key" to 0, "color" to if (numberEquals(refresherStatus.value, 2)) {
                                    "primary"
                                } else {
                                    ""
                                }, "duration" to 800, "spin" to numberEquals(refresherStatus.value, 2), "name" to "loader-line", "font-size" to "26"), null, 8, _uA(
                                    "color",
                                    "spin"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (numberEquals(refresherStatus.value, 5)) {
                                _cV(_component_x_icon, _uM("key" to 1, "color" to "success", "name" to "checkbox-circle-line", "font-size" to "26"))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (numberEquals(refresherStatus.value, 4)) {
                                _cV(_component_x_icon, _uM("key" to 2, "color" to "error", "name" to "error-warning-fill", "font-size" to "26"))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "tip-text"), _uA(
                                _cV(_component_x_text, _uM("font-size" to "16"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // The header text is taken from refresherStatusMap by the
                                    // current status.
                                    return _uA(
                                        _tD(refresherStatusMap.value[refresherStatus.value])
                                    )
                                }
                                ), "_" to 1))
                            ))
                        ), 4), 
                        // 中间部分显示数据
                        _cE("view", _uM("class" to "xVirtualListContainer", "style" to _nS(_uM("height" to (totalHeight.value + "px"), "paddingTop" to (offsetY.value + "px")))), _uA(
                            renderSlot(_ctx.`$slots`, "default", _uM("data" to renderList.value, "startIndex" to startIndex.value, "endIndex" to endIndex.value))
                        ), 4), 
                        if (isTrue(refresherBottomEnabledComputed.value && !numberEquals(bottomStatus.value, 0))) {
                            // The footer renders only when bottom loading is enabled and a load is
                            // running or has failed, that is, bottomStatus is not 0.
                            _cE("view", _uM("key" to 0, "onClick" to refreshBottomOnload, "class" to "refresh-box", "style" to _nS(_uM("height" to (pullThreshold.value + "px")))), _uA(
                                if (numberEquals(bottomStatus.value, 1)) {
                                    _cV(_component_x_icon, _uM("key" to 0, "color" to "primary", "spin" to true, "name" to "loader-line", "font-size" to "26"))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (numberEquals(bottomStatus.value, 2)) {
                                    _cV(_component_x_icon, _uM("key" to 1, "color" to "error", "name" to "error-warning-fill", "font-size" to "26"))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cE("view", _uM("class" to "tip-text"), _uA(
                                    _cV(_component_x_text, _uM("font-size" to "16"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The footer text comes from bottomStatusMap by
                                        // bottomStatus.
                                        return _uA(
                                            _tD(bottomStatusMap.value[bottomStatus.value])
                                        )
                                    }), "_" to 1))
                                ))
                            ), 4)
                        } else {
                            _cC("v-if", true)
                        }
                        , renderSlot(_ctx.`$slots`, "bottom")
                    ), 44, _uA(
                        "refresher-enabled",
                        "refresher-triggered",
                        "scroll-top"
                    ))
                ), 512 /* NEED_PATCH */)
            }
        }
        var name = "xVirtualList"
        /**
         * Computed on first access by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These are the only events this component emits, each through emitEvent in setup.
         */
        var emits: Map<String, Any?> = _uM("scroll" to null, "pull" to null, "bottom" to null, "rangeChange" to null)
        /**
         * The defaults are: itemHeight "50", viewCount 5, an empty list, bufferSize 4,
         * enableVirtual true, and false for all four refresher and state flags.
         */
        var props = _nP(_uM("itemHeight" to _uM("type" to "String", "required" to true, "default" to "50"), "viewCount" to _uM("type" to "Number", "required" to true, "default" to 5), "list" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any> {
            return UTSArray<Any>()
        }), "bufferSize" to _uM("type" to "Number", "required" to true, "default" to 4), "enableVirtual" to _uM("type" to "Boolean", "required" to true, "default" to true), "refresherEnabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "pullState" to _uM("type" to "Boolean", "required" to true, "default" to false), "refresherBottomEnabled" to _uM("type" to "Boolean", "required" to true, "default" to false), "bottomState" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        var propsNeedCastKeys = _uA(
            "itemHeight",
            "viewCount",
            "list",
            "bufferSize",
            "enableVirtual",
            "refresherEnabled",
            "pullState",
            "refresherBottomEnabled",
            "bottomState"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        
        /**
         * Forwards the event name and any arguments to the instance's emit.
         */
        private fun emitEvent(instance: ComponentInternalInstance, s: String, vararg args: Any?) {
            instance.emit(s, *args)
        }
        
        /**
         * If the element ref is still null, for example before mount, it rejects with a message
         * and logs an error.
         */
        private fun getContainerBoundsBody(
            containerRef: Ref<UniElement?>,
            boundsRef: Ref<Bounds>,
            ready: Ref<Boolean>
        ): UTSPromise<Unit> {
            return UTSPromise(fun(resolve, reject){
                val container = containerRef.value
                if (container == null) {
                    reject("容器元素不存在")
                    console.error("容器元素不存在")
                    return
                }
                container.getBoundingClientRectAsync()?.then(fun(rect: DOMRect){
                    // The fields are written, then ready is set, then the promise resolves, so
                    // anything awaiting the promise sees the new bounds.
                    boundsRef.value.width = rect.width
                    boundsRef.value.height = rect.height
                    boundsRef.value.top = rect.top
                    ready.value = true
                    resolve(Unit)
                }
                )?.`catch`(fun(e: Any?){
                    console.error("容器读取宽高失败：", e)
                    reject(e)
                }
                )
            }
            )
        }
        
        /**
         * Follows the same pattern as getContainerBoundsBody, but resolves with the element's
         * DOMRect instead of storing it.
         */
        private fun getNestHeaderBoundsBody(nestRef: Ref<UniElement?>): UTSPromise<DOMRect> {
            return UTSPromise(fun(resolve, reject){
                val el = nestRef.value
                if (el == null) {
                    reject("子协商头不存在")
                    console.error("子协商头不存在")
                    return
                }
                el.getBoundingClientRectAsync()?.then(fun(rect: DOMRect){
                    resolve(rect)
                }
                )?.`catch`(fun(err: Any?){
                    console.error("容器读取宽高失败：", err)
                    reject(err)
                }
                )
            }
            )
        }
        
        private fun scrollToIndexBody(
            listRef: ComputedRef<UTSArray<Any>>,
            itemHeightPxRef: ComputedRef<Number>,
            scrollPos: Ref<Number>,
            scrollTopRef: Ref<Number>,
            index: Number
        ) {
            // Valid indices are 0 to length - 1. Anything else, including any index on an empty
            // list, logs a warning and changes nothing.
            if (index < 0 || index >= listRef.value.length) {
                console.warn("滚动索引超出范围")
                return
            }
            // Example: index 10 at 50 px gives 500. scrollPosition is set at once, so the range
            // updates before the scroll-view moves.
            val targetScroll = index * itemHeightPxRef.value
            // 设置容器真实滚动的 scroll-top
            scrollPos.value = targetScroll
            // 同步到 scroll-view 的 scroll-top（不回弹）
            scrollTopRef.value = targetScroll - 1
            // scrollTopRef is written twice, first as target - 1 and then as the target on the
            // next tick. This makes the scroll-view see a changed value even when scrollTopValue
            // already held the same target from an earlier call.
            nextTick(fun(){
                scrollTopRef.value = targetScroll
            }
            )
        }
        
        /**
         * The measurement is deferred by one tick so it reads layout after any pending render.
         */
        private fun refreshSizeBody(getContainerBoundsFn: () -> UTSPromise<Unit>) {
            nextTick(fun(){
                getContainerBoundsFn()
            }
            )
        }
        
        /**
         * Both the logical offset and the scroll-view binding go back to 0.
         */
        private fun resetScrollBody(scrollPos: Ref<Number>, scrollTopRef: Ref<Number>) {
            scrollPos.value = 0
            scrollTopRef.value = 0
        }
        
        /**
         * Status and trigger are set before "pull" is emitted, so the header already shows loading
         * when the parent reacts.
         */
        private fun refreshOnloadBody(statusRef: Ref<Number>, bStateRef: Ref<Boolean>, onpullFn: () -> Unit) {
            statusRef.value = 2
            bStateRef.value = true
            onpullFn()
        }
        
        /**
         * event.detail.dy is compared with the threshold; the same 45 px value also sets the
         * header's height.
         */
        private fun refresherpullingBody(pullThreshold: Ref<Number>, statusRef: Ref<Number>, event: UniRefresherEvent) {
            val trigger = event.detail
            if (trigger.dy >= pullThreshold.value) statusRef.value = 1
            else statusRef.value = 0
        }
        
        private fun refresherrefreshBody(statusRef: Ref<Number>, bStateRef: Ref<Boolean>, onpullFn: () -> Unit, event: UniRefresherEvent) {
            statusRef.value = 2
            bStateRef.value = true
            onpullFn()
        }
        
        /**
         * Status 3 keeps the loader icon without spin. scrolltoupperBody later returns it to 0.
         */
        private fun refresherrestoreBody(bStateRef: Ref<Boolean>, statusRef: Ref<Number>, event: UniRefresherEvent) {
            bStateRef.value = false
            statusRef.value = 3
        }
        
        private fun refresherabortBody(statusRef: Ref<Number>, bStateRef: Ref<Boolean>, event: UniRefresherEvent) {
            statusRef.value = 3
            bStateRef.value = false
        }
        
        /**
         * The early return leaves statuses 0, 1, 2 and 5 untouched when the top is reached.
         */
        private fun scrolltoupperBody(statusRef: Ref<Number>, bStateRef: Ref<Boolean>, event: UniScrollToUpperEvent) {
            if (!numberEquals(statusRef.value, 3) && !numberEquals(statusRef.value, 4)) return
            statusRef.value = 0
            bStateRef.value = false
        }
        
        private fun scrolltolowerBody(
            statusRef: Ref<Number>,
            enabled: ComputedRef<Boolean>,
            bStateRef: Ref<Boolean>,
            onbottomFn: () -> Unit,
            event: UniScrollToLowerEvent
        ) {
            // Reaching the bottom does nothing while a load runs (1) or after a timeout (2). Only
            // a footer tap or a bottomState change leaves status 2.
            if (numberEquals(statusRef.value, 2) || numberEquals(statusRef.value, 1)) return
            if (!enabled.value) return
            statusRef.value = 1
            bStateRef.value = true
            onbottomFn()
        }
        
        /**
         * Unlike scrolltolowerBody, this has no status or enabled check, so every tap emits
         * "bottom" again.
         */
        private fun refreshBottomOnloadBody(statusRef: Ref<Number>, bStateRef: Ref<Boolean>, onbottomFn: () -> Unit) {
            statusRef.value = 1
            bStateRef.value = true
            onbottomFn()
        }
        
        private fun checkScrollBoundaryBody(detail: UniScrollEventDetail) {}
        /**
         * xVirtualList grows into its parent's free space with flexBasis 0%, and that element's
         * measured height becomes the scroll-view height.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("refresh-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to "100%")), "tip-text" to _pS(_uM("marginLeft" to 5)), "xVirtualListWrap" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "xVirtualList" to _pS(_uM("position" to "relative", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "xVirtualListContainer" to _pS(_uM("position" to "relative", "width" to "100%")))
            }
    }
}
