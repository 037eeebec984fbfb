/*
 * Renders one list row from props and a few global settings in xConfig, and handles its tap. Setup
 * builds computed values: dark mode, background colour, the row style, whether icon is an image,
 * and a muted text colour. It then returns a render function that reads these values. The avatar,
 * default, desc, label and right areas are each a slot whose fallback draws the row's own content
 * from props. Every tap goes through one handler, which emits click and then navigates if url is
 * set. Sizes given as plain strings pass through checkIsCssUnit with xConfig.unit before they
 * reach a style.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A list row: avatar (icon), title with desc below, label and a link arrow on the right. A
 * non-empty url opens that page when the row is tapped; click is emitted either way.
 */
open class GenUniModulesTmxUiComponentsXCellXCell : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Props are read through $props, and their defaults come from the props map below. An omitted
     * title is "" and draws nothing, while an omitted minHeight is "50" and goes through
     * checkIsCssUnit before use.
     */
    open var title: String by `$props`
    open var titleSize: String by `$props`
    open var desc: String by `$props`
    open var label: String by `$props`
    open var icon: String by `$props`
    open var leftSize: String by `$props`
    open var link: Boolean by `$props`
    open var url: String by `$props`
    open var card: Boolean by `$props`
    open var color: String by `$props`
    open var darkColor: String by `$props`
    open var minHeight: String by `$props`
    open var showBottomBorder: Boolean by `$props`
    companion object {
        var name = "xCell"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * link and card default to true, so a plain cell shows the arrow and gets the card margin
         * and radius unless these are turned off.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to ""), "titleSize" to _uM("type" to "String", "default" to "16"), "desc" to _uM("type" to "String", "default" to ""), "label" to _uM("type" to "String", "default" to ""), "icon" to _uM("type" to "String", "default" to ""), "leftSize" to _uM("type" to "String", "default" to "24"), "link" to _uM("type" to "Boolean", "default" to true), "url" to _uM("type" to "String", "default" to ""), "card" to _uM("type" to "Boolean", "default" to true), "color" to _uM("type" to "String", "default" to "light.bg"), "darkColor" to _uM("type" to "String", "default" to "dark.bg"), "minHeight" to _uM("type" to "String", "default" to "50"), "showBottomBorder" to _uM("type" to "Boolean", "default" to true)))
        var propsNeedCastKeys = _uA(
            "title",
            "titleSize",
            "desc",
            "label",
            "icon",
            "leftSize",
            "link",
            "url",
            "card",
            "color",
            "darkColor",
            "minHeight",
            "showBottomBorder"
        )
        /**
         * click is the only event, and it fires on every tap that is not disabled, whether or not
         * the row also navigates.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Returns at once while disabled; otherwise it emits click first and only then navigates
         * when url is non-empty. The link prop plays no part here: a row with link false but a url
         * still navigates, and a row with link true but no url only emits.
         */
        fun setupLambda24GenClickLisentFn(props: GenUniModulesTmxUiComponentsXCellXCell, disabled: ComputedRef<Boolean>, ins: ComponentInternalInstance) {
            if (disabled.value) {
                return
            }
            ins.emit("click")
            if (props.url != "") {
                navigateTo(NavigateToOptions(url = props.url))
            }
        }
        var setup: (__props: GenUniModulesTmxUiComponentsXCellXCell) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXCellXCell
            val _cache = __ins.renderCache
            // No caller turns a cell off.
            val disabled = computed(fun(): Boolean {
                return false
            })
            // Built once per instance and attached as the row's onClick in the render function.
            val clickLisent = GenUniModulesTmxUiComponentsXCellXCellCompanionSetupClickLisentClosure1x1(__props, disabled, __ins)
            val isDark = computed(fun(): Boolean {
                // Dark mode is on only when xConfig.dark is exactly "dark", and every colour
                // choice below is keyed off this value.
                return xConfig.dark == "dark"
            })
            val bgColor = computed(fun(): String {
                // Picks darkColor or color by mode and hands it to getDefaultColor as given, so
                // the defaults "light.bg" and "dark.bg" are resolved there.
                return getDefaultColor(if (isDark.value) __props.darkColor else __props.color)
            })
            val cellStyle = computed(fun(): Map<String, Any?> {
                // A fresh map is built on each recompute, so keys set only under a condition
                // (margin, borderRadius, borderBottom) disappear once that condition turns false.
                val style = Map<String, Any?>()
                style.set("backgroundColor", bgColor.value)
                style.set("minHeight", checkIsCssUnit(__props.minHeight, xConfig.unit))
                if (__props.card) {
                    // Each entry of xConfig.cellMargin goes through checkIsCssUnit, and the
                    // results are joined with spaces into one margin shorthand. With two entries
                    // this gives a vertical and a horizontal margin.
                    style.set("margin", xConfig.cellMargin.map(fun(v: String): String {
                        return checkIsCssUnit(v, xConfig.unit)
                    }).join(" "))
                    style.set("borderRadius", checkIsCssUnit(xConfig.cellRadius, xConfig.unit))
                }
                if (__props.showBottomBorder) {
                    // In dark mode the border uses xConfig.borderDarkColor; otherwise it uses a
                    // fixed light grey.
                    style.set("borderBottom", "1px solid " + (if (isDark.value) xConfig.borderDarkColor else "#f2f2f2"))
                }
                return style
            })
            // An avatar given as an address is drawn as an image, any other value as an icon name.
            val iconIsImage = computed(fun(): Boolean {
                // For example, "/static/a.png" and "a.png" count as images, while "home" is an
                // icon name. The test only checks whether a slash or a dot appears.
                return __props.icon.indexOf("/") > -1 || __props.icon.indexOf(".") > -1
            })
            val descColor = computed(fun(): String {
                // desc, label and the arrow icon all share this colour, so all muted parts change
                // together with the mode.
                return getDefaultColor(if (isDark.value) "dark.info" else "#999999")
            })
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                // The converted size is used for the image's width and height, but the icon branch
                // gets the raw leftSize prop as its fontSize.
                val leftSize = checkIsCssUnit(__props.leftSize, xConfig.unit)
                return _cE("view", _uM("class" to "xCell", "style" to _nS(cellStyle.value), "onClick" to clickLisent), _uA(
                    renderSlot(_ctx.`$slots`, "avatar", _uM("icon" to __props.icon), fun(): UTSArray<Any> {
                        return _uA(
                            if (__props.icon == "") {
                                _cC("v-if", true)
                            } else if (iconIsImage.value) {
                                _cE("image", _uM("key" to 0, "class" to "xCellAvatar", "src" to __props.icon, "style" to _nS(_uM("width" to leftSize, "height" to leftSize))), null, 12, _uA("src"))
                            } else {
                                _cV(_component_x_icon, _uM("key" to 1, "class" to "xCellAvatar", "name" to __props.icon, "fontSize" to __props.leftSize), null, 8, _uA("name", "fontSize"))
                            }
                        )
                    }),
                    _cE("view", _uM("class" to "xCellBody"), _uA(
                        renderSlot(_ctx.`$slots`, "default", UTSJSONObject(), fun(): UTSArray<Any> {
                            return _uA(
                                if (__props.title != "") {
                                    // Title colour is xConfig.fontDarkColor or xConfig.fontColor
                                    // depending on mode, and its size comes from titleSize, which
                                    // defaults to "16".
                                    _cE("text", _uM("key" to 0, "style" to _nS(_uM("fontSize" to checkIsCssUnit(__props.titleSize, xConfig.unit), "color" to getDefaultColor(if (isDark.value) xConfig.fontDarkColor else xConfig.fontColor)))), _tD(__props.title), 5)
                                } else {
                                    _cC("v-if", true)
                                }
                            )
                        }),
                        renderSlot(_ctx.`$slots`, "desc", _uM("desc" to __props.desc), fun(): UTSArray<Any> {
                            return _uA(
                                if (__props.desc != "") {
                                    _cE("text", _uM("key" to 0, "class" to "xCellDesc", "style" to _nS(_uM("color" to descColor.value))), _tD(__props.desc), 5)
                                } else {
                                    _cC("v-if", true)
                                }
                            )
                        })
                    )),
                    renderSlot(_ctx.`$slots`, "label", _uM("label" to __props.label), fun(): UTSArray<Any> {
                        return _uA(
                            if (__props.label != "") {
                                _cE("text", _uM("key" to 0, "class" to "xCellLabel", "style" to _nS(_uM("color" to descColor.value))), _tD(__props.label), 5)
                            } else {
                                _cC("v-if", true)
                            }
                        )
                    }),
                    renderSlot(_ctx.`$slots`, "right", UTSJSONObject(), fun(): UTSArray<Any> {
                        return _uA(
                            if (__props.link) {
                                _cV(_component_x_icon, _uM("key" to 0, "name" to "arrow-right-s-line", "fontSize" to "18", "color" to descColor.value), null, 8, _uA("color"))
                            } else {
                                _cC("v-if", true)
                            }
                        )
                    })
                ), 12, _uA("onClick"))
            }
        }
        /**
         * The style table is built from styles0 once, on first use, and then shared by every
         * instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xCell" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 16, "paddingRight" to 16, "paddingTop" to 8, "paddingBottom" to 8)), "xCellAvatar" to _pS(_uM("marginRight" to 12)), "xCellBody" to _pS(_uM("flex" to 1, "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")), "xCellDesc" to _pS(_uM("fontSize" to 12, "marginTop" to 4, "lines" to 2)), "xCellLabel" to _pS(_uM("fontSize" to 14, "marginLeft" to 8)))
            }
    }
}

/**
 * Registers the component. The options are taken from the companion's fields, and setup casts the
 * generic component back to this class before running the companion setup.
 */
val GenUniModulesTmxUiComponentsXCellXCellClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXCellXCell::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXCellXCell.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXCellXCell.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXCellXCell.inject,
            props = GenUniModulesTmxUiComponentsXCellXCell.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXCellXCell.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXCellXCell.emits,
            components = GenUniModulesTmxUiComponentsXCellXCell.components,
            styles = GenUniModulesTmxUiComponentsXCellXCell.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXCellXCell.setup
                setup(component as GenUniModulesTmxUiComponentsXCellXCell)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXCellXCell(instance)
    }
)
