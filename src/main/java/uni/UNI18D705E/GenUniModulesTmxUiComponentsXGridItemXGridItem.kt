/*
 * Renders one cell of a grid whose parent supplies its column count, cell height, background,
 * border settings and a shared item style by injection. Each prop is resolved against those
 * injected values through computed refs, with the prop winning when it is not empty. The render
 * function draws a centered flex column holding an optional icon and a text label; callers can
 * replace both through the default slot. A pressed ref set by touch events swaps the background
 * for a deepened color. Tapping navigates to `url` when one is set, or emits `click` otherwise.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.inject
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.rem
import io.dcloud.uts.toString

/**
 * Props are read through `$props` delegation, so each getter returns the value currently passed by
 * the parent, or the default declared in `props`.
 */
open class GenUniModulesTmxUiComponentsXGridItemXGridItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var bgColor: String by `$props`
    open var order: Number by `$props`
    open var icon: String by `$props`
    open var text: String by `$props`
    open var iconColor: String by `$props`
    open var textColor: String by `$props`
    open var textDarkColor: String by `$props`
    open var fontSize: String by `$props`
    open var iconSize: String by `$props`
    open var isLink: Boolean by `$props`
    open var url: String by `$props`
    override fun data(): Map<String, Any?> {
        // `xConfig.i18n` is non-null asserted, so creating the component throws if the global
        // config has no i18n object yet.
        return _uM("i18n" to xConfig.i18n!!)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    companion object {
        var name = "xGridItem"
        /**
         * Every prop is marked required but also has a default; `order` defaults to -1, and
         * `isLink` defaults to true, so press feedback is on unless disabled.
         */
        var props = _nP(_uM("bgColor" to _uM("type" to "String", "required" to true, "default" to "transparent")
            , "order" to _uM("type" to "Number", "required" to true, "default" to -1), "icon" to _uM("type" to "String", "required" to true, "default" to "")
            , "text" to _uM("type" to "String", "required" to true, "default" to ""), "iconColor" to _uM("type" to "String", "required" to true, "default" to "")
            , "textColor" to _uM("type" to "String", "required" to true, "default" to ""), "textDarkColor" to _uM("type" to "String", "required" to true, "default" to "")
            , "fontSize" to _uM("type" to "String", "required" to true, "default" to ""), "iconSize" to _uM("type" to "String", "required" to true, "default" to "")
            , "isLink" to _uM("type" to "Boolean", "required" to true, "default" to true), "url" to _uM("type" to "String", "required" to true, "default" to "")))
        /**
         * Lists all eleven declared props, so every one goes through the framework's prop casting.
         */
        var propsNeedCastKeys = _uA(
            "bgColor",
            "order",
            "icon",
            "text",
            "iconColor",
            "textColor",
            "textDarkColor",
            "fontSize",
            "iconSize",
            "isLink",
            "url"
        )
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * `click` is the only declared event and is emitted only when `url` is empty.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        var inheritAttrs = true
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesTmxUiComponentsXGridItemXGridItem) -> Any? = fun(
            __props: GenUniModulesTmxUiComponentsXGridItemXGridItem
        ): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXGridItemXGridItem
            val _cache = __ins.renderCache
            // True only between touchstart and touchend or touchcancel; the render function reads
            // it to pick the background.
            var pressed = ref(false)
            // Each inject falls back to a computed default when no ancestor provides the key, so a
            // lone item lays out as a single full-width column.
            var xGridCol = inject("xGridCol", computed(fun(): Number {
                return 1
            }
            ) /* Number */
            )
            var xGridHeight = inject("xGridHeight", computed(fun(): String {
                return "0px"
            }))
            var xGridItemBgColor = inject("xGridItemBgColor", computed(fun(): String {
                return "rgba(0,0,0,0)"
            }))
            // The fallback info is built from six empty strings, so without a providing grid the
            // shared colors and sizes read back as empty.
            var globalProptype = inject("xGridItemGlobalProptype", computed(fun(): XGRID_ITEM_INFO {
                return XGRID_ITEM_INFO("", "", "", "", "", "")
            }))
            var borderColor = inject("borderColor", computed(fun(): String {
                return "rgba(0,0,0,0)"
            }))
            var showBorder = inject("showBorder", computed(fun(): Boolean {
                return false
            }
            ) /* Boolean */
            )
            var col = computed(fun(): Number {
                return xGridCol.value
            }
            ) /* Number */
            // Width is an even share of the row, e.g. 4 columns gives div(100, 4) = 25, rendered
            // as "25%".
            var itemWidth = computed(fun(): String {
                return "" + div(100, col.value).toString(10) + "%"
            }
            ) /* String */
            // An empty prop defers to the grid's injected background; any other value goes through
            // `getDefaultColor`. Because the prop defaults to "transparent", the injected color is
            // used only when "" is passed explicitly.
            var bgColor = computed(fun(): String {
                return if (__props.bgColor == "") {
                    xGridItemBgColor.value
                } else {
                    getDefaultColor(__props.bgColor)
                }
            }) /* String */
            // With `isLink` false and no `url`, the pressed color equals the normal one, so
            // touches show no feedback. Otherwise the raw prop, or the injected background when
            // the prop is empty, is passed to `colorAddDeepen`.
            var touchBgColor = computed(fun(): String {
                return if (!__props.isLink && __props.url == "") {
                    bgColor.value
                } else {
                    if (__props.bgColor == "") {
                        colorAddDeepen(xGridItemBgColor.value)
                    } else {
                        colorAddDeepen(__props.bgColor)
                    }
                }
            }) /* String */
            var text = computed(fun(): String {
                return __props.text
            }) /* String */
            var order = computed(fun(): Number {
                return __props.order
            }) /* Number */
            var icon = computed(fun(): String {
                return __props.icon
            }) /* String */
            // An empty prop takes the shared icon color for the current theme (`darkIconColor`
            // when `xConfig.dark` is "dark"); a given color goes through `getDefaultColor`.
            var iconColor = computed(fun(): String {
                return if (__props.iconColor == "") {
                    if (xConfig.dark == "dark") {
                        globalProptype.value.darkIconColor
                    } else {
                        globalProptype.value.iconColor
                    }
                } else {
                    getDefaultColor(__props.iconColor)
                }
            }) /* String */
            // In dark mode the order is the `textDarkColor` prop as given, then the shared
            // `fontDarkColor`, then "#ffffff". In light mode it is the `textColor` prop through
            // `getDefaultColor`, then the shared `fontColor`.
            var textColor = computed(fun(): String {
                return if (xConfig.dark == "dark") {
                    if (__props.textDarkColor == "") {
                        if (globalProptype.value.fontDarkColor == "") "#ffffff" else globalProptype.value.fontDarkColor
                    } else {
                        __props.textDarkColor
                    }
                } else {
                    if (__props.textColor == "") {
                        globalProptype.value.fontColor
                    } else {
                        getDefaultColor(__props.textColor)
                    }
                }
            }) /* String */
            // An empty prop takes the shared font size; otherwise the value is passed to
            // `checkIsCssUnit` with "px" as the unit argument.
            var fontSize = computed(fun(): String {
                return if (__props.fontSize == "") {
                    globalProptype.value.fontSize
                } else {
                    checkIsCssUnit(__props.fontSize, "px")
                }
            }) /* String */
            // Same rule as `fontSize`, using the shared `iconSize` as the fallback.
            var iconSize = computed(fun(): String {
                return if (__props.iconSize == "") {
                    globalProptype.value.iconSize
                } else {
                    checkIsCssUnit(__props.iconSize, "px")
                }
            }) /* String */
            // Borders draw grid lines only between cells, using `order` as the zero-based cell
            // index. With 3 columns and order 4: lastCol = 4 % 3 = 1 and lastRow = floor(4 / 3) =
            // 1, so a top border is added because the row is past the first, and a right border
            // because column 1 < 2. Order 5 lands in column 2 and gets no right border.
            var borderStyle = computed(fun(): Map<String, Any> {
                val styles = Map<String, Any>()
                if (showBorder.value) {
                    val lastCol = rem(order.value, col.value)
                    val lastRow = Math.floor(div(order.value, col.value))
                    val color = "1px solid " + borderColor.value
                    if (compareTo(lastRow, 0) > 0) {
                        styles.set("border-top", color)
                    }
                    if (compareTo(lastCol, minus(col.value, 1)) < 0) {
                        styles.set("border-right", color)
                    }
                }
                return styles
            }) /* Map<String, Any> */
            // A non-empty `url` takes precedence and no `click` event is emitted then; `isLink` is
            // not consulted here.
            val onClick = fun() {
                if (__props.url != "") {
                    navigateTo(NavigateToOptions(url = __props.url))
                } else {
                    __ins.emit("click")
                }
            }
            // Setup returns this render function, which re-reads the computed refs on each render
            // so prop or injection changes restyle the cell.
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                // The style array merges size and background with the border map.
                // `backgroundColor` switches to `touchBgColor` while `pressed` is true.
                return _cE("view", _uM("onTouchend" to fun() {
                    pressed.value = false
                }, "onTouchcancel" to fun() {
                    pressed.value = false
                }, "onTouchstart" to fun() {
                    pressed.value = true
                }, "onClick" to onClick, "class" to "xGridItem", "style" to _nS(_uA(
                    _uM("width" to itemWidth.value, "height" to unref(xGridHeight), "backgroundColor" to if (pressed.value) touchBgColor.value else bgColor.value),
                    borderStyle.value
                ))), _uA(
                    renderSlot(_ctx.`$slots`, "default", UTSJSONObject(), fun(): UTSArray<Any> {
                        // This is the slot's fallback content, used only when no default slot is
                        // passed.
                        return _uA(
                            if (isTrue(icon.value)) {
                                // The icon is created only for a truthy name, with an 8px gap
                                // above the label. The listed keys are the props treated as
                                // dynamic on update.
                                _cV(_component_x_icon, _uM("key" to 0, "name" to icon.value, "font-size" to iconSize.value, "color" to iconColor.value, "style" to _nS(_uM("margin-bottom" to "8px"))), null, 8, _uA(
                                    "name",
                                    "font-size",
                                    "color",
                                    "style"
                                ))
                            } else {
                                // An empty placeholder keeps the label in the same child position
                                // whether or not the icon exists.
                                _cC("v-if", true)
                            },
                            _cE("text", _uM("style" to _nS(_uM("color" to textColor.value, "fontSize" to fontSize.value, "textAlign" to "center"))), _tD(text.value), 5)
                        )
                    })
                ), 44, _uA(
                    "onTouchend",
                    "onTouchcancel",
                    "onTouchstart"
                ))
            }
        }
        /**
         * Normalized once on first access from `styles0`. The `xGridItem` class centers the
         * content in a flex column and clips overflow.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xGridItem" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "overflow" to "hidden")))
            }
    }
}
