/*
 * Renders a group of avatars from a list of strings: an entry that looks like a URL or file path
 * becomes an image, and any other entry becomes a coloured tile showing its first character in
 * uppercase. An optional "more" tile shows a count. The props feed computed values that convert
 * sizes to px. On mount, setup measures the container width, first with a selector query and then
 * with a debounced resize observer, and derives how many avatars fit per row and how many rows
 * there are. The render function reads those refs to zero the right and bottom margins at the row
 * edges. Clicks emit "click" with the name and index, or "moreClick". The timer and the observer
 * are torn down on unmount.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniResizeObserver
import io.dcloud.uniapp.runtime.UniResizeObserverEntry
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance)
    /**
     * Each prop property reads and writes through `$props`; the defaults for all of them come from
     * the `props` map in the companion object.
     */
    open var list: UTSArray<String> by `$props`
    open var size: String by `$props`
    open var maxCount: Number by `$props`
    open var round: String by `$props`
    open var gutter: String by `$props`
    open var model: String by `$props`
    open var count: Number by `$props`
    open var showCount: Boolean by `$props`
    open var flat: Boolean by `$props`
    open var bgColor: String by `$props`
    open var darkBgColor: String by `$props`
    open var fontColor: String by `$props`
    open var darkFontColor: String by `$props`
    open var fontSize: String by `$props`
    open var randomBgColor: Boolean by `$props`
    open var placeIcon: String by `$props`
    /**
     * Filled by `data()` from `xConfig.i18n` when the instance is created.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Builds the reactive state, the lifecycle hooks and the handlers, then returns the render
         * function; `_ctx` is used only to reach the slots.
         */
        var setup: (GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup) -> Any? = fun(group: GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup): Any? {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroup
            val _cache = instance.renderCache
            fun emits(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // Created lazily by `observeResize` on the first call, reused after that, and
            // disconnected in `onUnmounted`.
            var resizeObserver: UniResizeObserver? = null
            val xAvatarGroup = ref<UniElement?>(null)
            // Returns true when the string contains a dot anywhere, or contains "ftp:", "https:",
            // "http:" or "data:image". For example "photo.png" gives true and "tom" gives false,
            // so any entry that contains a dot is treated as an image source.
            val isUrl = fun(src: String): Boolean {
                if (src.lastIndexOf(".") > -1 || src.indexOf("ftp:") > -1 || src.indexOf("https:") > -1 || src.indexOf("http:") > -1 || src.indexOf("data:image") > -1) {
                    return true
                }
                return false
            }
            val randomBgColor = computed(fun(): Boolean {
                return group.randomBgColor
            })
            // In dark mode this switches to `darkBgColor`, and falls back to
            // `xConfig.inputDarkColor` when that prop is empty. The chosen value is then passed
            // through `getDefaultColor`.
            val bgColor = computed(fun(): String {
                var color = group.bgColor
                if (xConfig.dark == "dark") {
                    color = group.darkBgColor
                    if (color == "") {
                        color = xConfig.inputDarkColor
                    }
                }
                return getDefaultColor(color)
            }
            )
            // Lowercase initials mapped to their uppercase form
            val clist: UTSArray<UTSArray<String>> = _uA(_uA("a", "A"), _uA("b", "B"), _uA("c", "C"), _uA("d", "D"), _uA("e", "E"), _uA("f", "F"), _uA("g", "G"), _uA("h", "H"), _uA("i", "I"), _uA("j", "J"), _uA("k", "K"), _uA("l", "L"), _uA("m", "M"), _uA("n", "N"), _uA("o", "O"), _uA("p", "P"), _uA("q", "Q"), _uA("r", "R"), _uA("s", "S"), _uA("t", "T"), _uA("u", "U"), _uA("v", "V"), _uA("w", "W"), _uA("x", "X"), _uA("y", "Y"), _uA("z", "Z"))
            // Lookups for characters outside a–z, such as digits, uppercase or non-Latin text,
            // return null, so those initials are kept unchanged.
            val clistMap: Map<String, String> = Map(clist)
            // Truncates the list to `maxCount` only when `maxCount` is above 0, so 0 or less shows
            // every entry. Text entries keep only their uppercased first character. For example
            // ["bob", "x.jpg"] gives tiles for "B" and the image "x.jpg". An empty string gives
            // the name "", and the render function then shows `placeIcon` in its place. Random
            // hues are drawn again each time this computed value re-evaluates.
            val avatars = computed<UTSArray<XAVATARGROUPITEMTYPE>>(fun(): UTSArray<XAVATARGROUPITEMTYPE> {
                // Slicing from 0 copies the array, so the later truncation never changes the
                // prop's own list.
                var list = group.list.slice(0 as Number)
                if (group.maxCount > 0) {
                    list = list.slice(0, group.maxCount)
                }
                var _list = UTSArray<XAVATARGROUPITEMTYPE>()
                run {
                    var i: Number = 0
                    while(i < list.length){
                        var item = list[i]
                        var isimg: Boolean = isUrl(item)
                        if (!isimg) {
                            var text: String = item.slice(0, 1)
                            if (clistMap.get(text) != null) {
                                text = clistMap.get(text) as String
                            }
                            // The hue lies in [0, 360) and is rounded by `toFixed(0)`, so it can
                            // reach 360. Saturation 78 and lightness 62 are fixed, so only the hue
                            // varies.
                            var ls = Math.random() * 360
                            var bg = hslaToCss(_uO("h" to parseInt(ls.toFixed(0)), "s" to 78, "l" to 62, "a" to 1))
                            var itemBgColor = if (!group.randomBgColor) bgColor.value else bg
                            _list.push(XAVATARGROUPITEMTYPE(name = text, isImg = false, bgColor = itemBgColor))
                        } else {
                            // Image entries get the shared background when random colours are off,
                            // and an empty background otherwise.
                            _list.push(XAVATARGROUPITEMTYPE(name = item, isImg = true, bgColor = if (!group.randomBgColor) bgColor.value else ""))
                        }
                        i++
                    }
                }
                return _list
            }
            )
            // Despite its name, this value is the avatar side length taken from the `size` prop.
            // It is used for the width and height of every tile.
            val gutterSize = computed(fun(): String {
                return checkIsCssUnit(group.size, xConfig.unit)
            }
            )
            // Gives `size` as a number in px: rpx values go through `rpx2px`, and any other unit
            // keeps its leading number as parsed by `parseFloat`.
            val widthSize = computed(fun(): Number {
                var psize = checkIsCssUnit(group.size, xConfig.unit)
                var type = getUnit(psize)
                var number = parseFloat(psize)
                if (type == "rpx") {
                    return rpx2px(parseFloat(psize))
                }
                return number
            }
            )
            val showCount = computed(fun(): Boolean {
                return group.showCount
            })
            val round = computed(fun(): String {
                return checkIsCssUnit(group.round, xConfig.unit)
            }
            )
            val flat = computed(fun(): Boolean {
                return group.flat
            })
            // Flat groups space the avatars apart by the gutter. Otherwise the value is negated,
            // for example "-16…", so neighbouring avatars overlap.
            val margin = computed(fun(): String {
                if (group.flat) {
                    return checkIsCssUnit(group.gutter, xConfig.unit)
                } else {
                    return "-" + checkIsCssUnit(group.gutter, xConfig.unit)
                }
            }
            )
            // Converts the gutter to px in the same way that `widthSize` converts the size.
            // `onWidth` uses it to work out how many avatars fit in a row.
            val gutterNum = computed(fun(): Number {
                var size = checkIsCssUnit(group.gutter, xConfig.unit)
                var type = getUnit(size)
                var number = parseFloat(size)
                if (type == "rpx") {
                    return rpx2px(parseFloat(size))
                }
                return number
            }
            )
            val count = computed(fun(): Number {
                return group.count
            })
            // `width`, `perRow` and `rows` change only in `onWidth`. Until the first measurement,
            // `perRow` is 1 and `rows` is 0.
            val width = ref<Number>(0)
            val perRow = ref<Number>(1)
            val rows = ref<Number>(0)
            // Holds the id of the pending debounce timeout for resize events.
            var timer: Number = 0
            // Derives avatars per row and the row count from the container width
            val onWidth = fun(w: Number){
                width.value = w
                if (widthSize.value > 0) {
                    // n avatars take up n·s + (n−1)·g of the width, so n = (W + g)/(s + g). When
                    // the avatars overlap, the gutter is subtracted instead. For example, with
                    // W=300, s=32 and g=16, a flat group gets floor(316/48)=6 and an overlapping
                    // group gets floor(316/16)=19.
                    perRow.value = Math.floor((width.value + gutterNum.value) / (widthSize.value + gutterNum.value * (if (group.flat) {
                        1
                    } else {
                        -1
                    })))
                }
                // Rows are ceil(list length / perRow), so 7 entries at 6 per row give 2 rows. When
                // the computed avatars list is empty, `rows` keeps its previous value.
                if (perRow.value > 0 && avatars.value.length > 0) {
                    rows.value = Math.ceil(group.list.length / perRow.value)
                }
            }
            // Measures the element with class `xAvatarGroup` within the current instance and
            // passes its bounding width to `onWidth`. The instance is read at call time, which is
            // why this runs from `onMounted`.
            val queryWidth = fun(){
                uni_createSelectorQuery().`in`(getCurrentInstance()?.proxy).select(".xAvatarGroup").boundingClientRect(fun(res){
                    val rect = res as NodeInfo
                    onWidth(rect.width!!)
                }
                ).exec()
            }
            // Does nothing until the template ref is bound. Entries for other targets are ignored.
            val observeResize = fun(){
                var el = xAvatarGroup.value
                if (el == null) {
                    return
                }
                if (resizeObserver == null) {
                    resizeObserver = UniResizeObserver(fun(entries: UTSArray<UniResizeObserverEntry>){
                        for(entry in entries){
                            if (entry.target == el) {
                                // Clearing the previous timeout means that only the last resize in
                                // a burst, once 150 ms pass with no further resize, recomputes the
                                // layout.
                                clearTimeout(timer)
                                timer = setTimeout(fun(){
                                    onWidth(el!!.getBoundingClientRect().width)
                                }, 150)
                            }
                        }
                    }
                    )
                }
                resizeObserver!!.observe(el!!)
            }
            // Does nothing when no observer was ever created.
            val disconnectObserver = fun(){
                resizeObserver?.disconnect()
            }
            // For text tiles, `item.name` is the uppercased initial and not the original list
            // entry.
            val itemClick = fun(item: XAVATARGROUPITEMTYPE, index: Number){
                emits("click", item.name, index)
            }
            val moreClick = fun(){
                emits("moreClick")
            }
            // Runs the one-off query first so that the layout has a width before any resize event
            // arrives. Then it starts observing the element, which is bound by this point.
            onMounted(fun(){
                queryWidth()
                observeResize()
            }
            )
            // Clears any pending timeout before disconnecting, so `onWidth` does not run after
            // unmount.
            onUnmounted(fun(){
                clearTimeout(timer)
                disconnectObserver()
            }
            )
            // The root view takes the wrap class when `flat` is true and the nowrap class
            // otherwise. Its `ref` binds `xAvatarGroup`, which `observeResize` reads.
            return fun(): Any? {
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                return _cE("view", _uM("class" to _nC(_uA("xAvatarGroup", _uA(
                    if (flat.value) {
                        "xAvatarGroupWrap"
                    } else {
                        "xAvatarGroupNoWrap"
                    }
                ))), "ref_key" to "xAvatarGroup", "ref" to xAvatarGroup), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(avatars.value, fun(item, index, __index, _cached): Any {
                        // Each avatar is keyed by its index in the computed list.
                        return _cE(Fragment, _uM("key" to index), _uA(
                            if (isTrue(item.isImg)) {
                                // Image tiles use the entry itself as `src`, and the `model` prop
                                // as the image mode.
                                _cE("image", _uM("key" to 0, "onClick" to fun(){
                                    itemClick(item, index)
                                }
                                , "style" to _nS(_uM("width" to gutterSize.value, "height" to gutterSize.value, "borderRadius" to round.value, "marginRight" to if (numberEquals(index + 1, perRow.value) && showCount.value) {
                                    "0px"
                                } else {
                                    // The right margin is zeroed only at index perRow − 1, and
                                    // only while `showCount` is true. With perRow 6, that is index
                                    // 5.
                                    margin.value
                                }
                                , "marginBottom" to if (numberEquals(Math.ceil((index + 1) / perRow.value), rows.value)) {
                                    "0px"
                                } else {
                                    // Items whose row number, ceil((index+1)/perRow), equals
                                    // `rows` get no bottom margin. With perRow 6 and rows 2,
                                    // indices 6 to 11 land in row 2.
                                    margin.value
                                }
                                )), "class" to "xAvatarGroupImage", "src" to item.name, "mode" to group.model), null, 12, _uA(
                                    "onClick",
                                    "src",
                                    "mode"
                                ))
                            } else {
                                // Text tiles use the same sizing and margin rules as images, and
                                // add the background colour computed for each item in `avatars`.
                                _cE("view", _uM("key" to 1, "onClick" to fun(){
                                    itemClick(item, index)
                                }
                                , "style" to _nS(_uM("width" to gutterSize.value, "height" to gutterSize.value, "borderRadius" to round.value, "marginRight" to if (numberEquals(index + 1, perRow.value) && showCount.value) {
                                    "0px"
                                } else {
                                    margin.value
                                }
                                , "marginBottom" to if (numberEquals(Math.ceil((index + 1) / perRow.value), rows.value)) {
                                    "0px"
                                } else {
                                    margin.value
                                }
                                , "backgroundColor" to item.bgColor)), "class" to "xAvatarGroupImage xAvatarGroupImageBytext"), _uA(
                                    if (item.name != "") {
                                        // With random backgrounds, the text is forced to white.
                                        // Otherwise it uses `fontColor`, and `darkFontColor` is
                                        // passed for dark mode.
                                        _cV(_component_x_text, _uM("key" to 0, "font-size" to group.fontSize, "color" to if (randomBgColor.value) {
                                            "white"
                                        } else {
                                            group.fontColor
                                        }
                                        , "dark-color" to group.darkFontColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _tD(item.name)
                                            )
                                        }
                                        ), "_" to 2), 1032, _uA(
                                            "font-size",
                                            "color",
                                            "dark-color"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (item.name == "") {
                                        // Shown only for entries whose name is empty, which
                                        // happens when the list entry itself is an empty string.
                                        _cV(_component_x_icon, _uM("key" to 1, "font-size" to group.fontSize, "color" to if (randomBgColor.value) {
                                            "white"
                                        } else {
                                            group.fontColor
                                        }
                                        , "dark-color" to group.darkFontColor, "name" to group.placeIcon), null, 8, _uA(
                                            "font-size",
                                            "color",
                                            "dark-color",
                                            "name"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 12, _uA(
                                    "onClick"
                                ))
                            }
                        ), 64)
                    }
                    ), 128),
                    renderSlot(_ctx.`$slots`, "more", UTSJSONObject(), fun(): UTSArray<Any> {
                        // A caller can replace the whole "more" tile through the `more` slot; the
                        // markup below is only the default content.
                        return _uA(
                            if (isTrue(showCount.value)) {
                                // The more tile always uses the shared `bgColor` and the same size
                                // and radius as the avatars, but it has no margins.
                                _cE("view", _uM("key" to 0, "onClick" to moreClick, "class" to "xAvatarGroupImageMore", "style" to _nS(_uM("width" to gutterSize.value, "height" to gutterSize.value, "borderRadius" to round.value, "backgroundColor" to bgColor.value))), _uA(
                                    _cV(_component_x_text, _uM("font-size" to group.fontSize, "color" to group.fontColor, "dark-color" to group.darkFontColor), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // When `count` is 0, the label shows how many avatars are
                                        // displayed, counted after `maxCount`. Otherwise it shows
                                        // `count`. Either number is capped at 99 and followed by
                                        // "+": 3 shown avatars give "3+", and a count of 250 gives
                                        // "99+".
                                        return _uA(
                                            _tD(if (numberEquals(count.value, 0)) {
                                                (if (avatars.value.length > 99) {
                                                    99
                                                } else {
                                                    avatars.value.length
                                                }
                                                ) + "+"
                                            } else {
                                                (if (count.value > 99) {
                                                    99
                                                } else {
                                                    count.value
                                                }
                                                ) + "+"
                                            })
                                        )
                                    }
                                    ), "_" to 1), 8, _uA(
                                        "font-size",
                                        "color",
                                        "dark-color"
                                    ))
                                ), 4)
                            } else {
                                _cC("v-if", true)
                            }
                        )
                    }
                    )
                ), 2)
            }
        }
        var name = "xAvatarGroup"
        /**
         * Declares the two events that the handlers emit through `instance.emit`.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "moreClick" to null)
        /**
         * The `list` default is a factory, so each instance gets its own empty array. Sizes,
         * radius, gutter and font size are strings such as "32".
         */
        var props = _nP(_uM("list" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        }
        ), "size" to _uM("type" to "String", "default" to "32"), "maxCount" to _uM("type" to "Number", "default" to 5), "round" to _uM("type" to "String", "default" to "16"), "gutter" to _uM("type" to "String", "default" to "16"), "model" to _uM("type" to "String", "default" to "scaleToFill"), "count" to _uM("type" to "Number", "default" to 0), "showCount" to _uM("type" to "Boolean", "default" to true), "flat" to _uM("type" to "Boolean", "default" to false), "bgColor" to _uM("type" to "String", "default" to "#f5f5f5"), "darkBgColor" to _uM("type" to "String", "default" to ""), "fontColor" to _uM("type" to "String", "default" to "#a6a6a6"), "darkFontColor" to _uM("type" to "String", "default" to "#ffffff"), "fontSize" to _uM("type" to "String", "default" to "14"), "randomBgColor" to _uM("type" to "Boolean", "default" to false), "placeIcon" to _uM("type" to "String", "default" to "user-3-fill")))
        /**
         * Names all 16 declared props, matching the keys of `props` one for one.
         */
        var propsNeedCastKeys = _uA(
            "list",
            "size",
            "maxCount",
            "round",
            "gutter",
            "model",
            "count",
            "showCount",
            "flat",
            "bgColor",
            "darkBgColor",
            "fontColor",
            "darkFontColor",
            "fontSize",
            "randomBgColor",
            "placeIcon"
        )
        var inheritAttrs = true
        /**
         * Normalised once on first access from `styles0`, and cached after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The root lays avatars out in a row from the start edge. The wrap and nowrap
                // classes switch only `flexWrap`, and the more tile sits above the avatars with
                // `zIndex` 5.
                return _uM("xAvatarGroup" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "flex-start")), "xAvatarGroupImage" to _pS(_uM("position" to "relative")), "xAvatarGroupImageMore" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 5)), "xAvatarGroupImageBytext" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "xAvatarGroupWrap" to _pS(_uM("flexWrap" to "wrap")), "xAvatarGroupNoWrap" to _pS(_uM("flexWrap" to "nowrap")))
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
