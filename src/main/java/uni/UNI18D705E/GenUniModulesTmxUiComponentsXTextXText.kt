/*
 * Renders one text element whose colour, font size, line height, line limit and extra declarations
 * are merged into a single style map; a click on it is emitted as click. When no default slot
 * content is given, the parts computed value cuts label into plain and highlighted runs. Each
 * highlighted run gets its own click that emits itemClick with the run's text. Colour and font
 * size fall back to xConfig values when their props are empty, and xConfig.dark alone picks dark
 * mode. Everything is built once in the companion setup, whose returned function re-renders from
 * the computed values.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesTmxUiComponentsXTextXText : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var label: String by `$props`
    open var fontSize: String by `$props`
    open var color: String by `$props`
    open var darkColor: String by `$props`
    open var lines: Number by `$props`
    open var lineHeight: String by `$props`
    open var highlight: UTSArray<String> by `$props`
    open var highlightColor: String by `$props`
    /**
     * Extra class names placed after xText on the outer element.
     */
    open var _class: String by `$props`
    open var _style: String by `$props`
    companion object {
        var name = "xText"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The text is the default slot, or label when the slot is not filled. Parts of label equal
         * to an entry of highlight are drawn in highlightColor and clickable on their own.
         */
        var props = _nP(_uM("label" to _uM("type" to "String", "default" to ""), "fontSize" to _uM("type" to "String", "default" to ""), "color" to _uM("type" to "String", "default" to ""), "darkColor" to _uM("type" to "String", "default" to ""), "lines" to _uM("type" to "Number", "default" to 0), "lineHeight" to _uM("type" to "String", "default" to ""), "highlight" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        }), "highlightColor" to _uM("type" to "String", "default" to "primary"), "_class" to _uM("type" to "String", "default" to ""), "_style" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "label",
            "fontSize",
            "color",
            "darkColor",
            "lines",
            "lineHeight",
            "highlight",
            "highlightColor",
            "_class",
            "_style"
        )
        var emits: Map<String, Any?> = _uM("click" to null, "itemClick" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Emits click with no payload; it is bound to the outer text element.
         */
        fun setupLambda15GenAllClickFn(instance: ComponentInternalInstance) {
            instance.emit("click")
        }
        /**
         * Emits itemClick with the matched text itself, so two runs of the same word send the same
         * value.
         */
        fun setupLambda15GenItemClickFn(instance: ComponentInternalInstance, item: String) {
            instance.emit("itemClick", item)
        }
        var setup: (__props: GenUniModulesTmxUiComponentsXTextXText) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXTextXText
            val _cache = __ins.renderCache
            val allClick = GenUniModulesTmxUiComponentsXTextXTextCompanionSetupAllClickClosure1x1(__ins)
            val itemClick = GenUniModulesTmxUiComponentsXTextXTextCompanionSetupItemClickClosure1x1(__ins)
            // Dark mode holds only when xConfig.dark is exactly "dark"; any other value gives the
            // light colours.
            val isDark = computed(fun(): Boolean {
                return xConfig.dark == "dark"
            })
            // An empty colour falls back to the configured font colour of the current mode.
            val textColor = computed(fun(): String {
                if (isDark.value) {
                    return getDefaultColor(if (__props.darkColor != "") __props.darkColor else xConfig.fontDarkColor)
                }
                return getDefaultColor(if (__props.color != "") __props.color else xConfig.fontColor)
            })
            val fontSize = computed(fun(): String {
                return checkIsCssUnit(if (__props.fontSize != "") __props.fontSize else xConfig.fontSize, xConfig.unit)
            })
            // Entries are set in order, and a later set on the same key replaces the earlier one,
            // so a color or fontSize inside _style overrides the computed ones.
            val textStyle = computed(fun(): Map<String, Any?> {
                val style = Map<String, Any?>()
                style.set("color", textColor.value)
                style.set("fontSize", fontSize.value)
                // An empty lineHeight, or lines of 0 or less, adds nothing and leaves that
                // property unset.
                if (__props.lineHeight != "") {
                    style.set("lineHeight", __props.lineHeight)
                }
                if (__props.lines.toInt() > 0) {
                    style.set("lines", __props.lines)
                }
                // _style is a plain "key:value;key:value" declaration list.
                for (decl in __props._style.split(";")) {
                    // Only the first colon splits a piece, so a value may itself hold colons.
                    // "color: red; margin : 4px" gives color and margin with trimmed keys and
                    // values. Pieces with no colon or a leading colon, such as the empty piece
                    // after a trailing semicolon, are skipped.
                    val at = decl.indexOf(":")
                    if (at > 0) {
                        style.set(decl.substring(0, at).trim(), decl.substring(at + 1).trim())
                    }
                }
                return style
            })
            // label cut into runs; a run equal to a non-empty highlight entry is marked.
            val parts = computed(fun(): UTSArray<UTSArray<Any>> {
                var rest = __props.label
                val out = UTSArray<UTSArray<Any>>()
                // Each pass finds the earliest match among all highlight entries, pushes any plain
                // text before it, then the match, and continues after it; an empty label yields no
                // runs.
                while (rest != "") {
                    var at = -1
                    var word = ""
                    for (w in __props.highlight) {
                        // Empty entries are skipped: an empty string is found at index 0 and would
                        // never shorten rest, so the loop would not end.
                        val i = if (w == "") -1 else rest.indexOf(w)
                        // Strict less-than keeps the earlier entry when two matches start at the
                        // same index. For label "abcab" with highlight ["b", "ca"], the runs are
                        // "a", then "b", "ca" and "b", each marked.
                        if (i > -1 && (at < 0 || i < at)) {
                            at = i
                            word = w
                        }
                    }
                    // No entry occurs in rest any more, so the whole remainder becomes one plain
                    // run.
                    if (at < 0) {
                        out.push(_uA<Any>(rest, false))
                        break
                    }
                    if (at > 0) {
                        out.push(_uA<Any>(rest.substring(0, at), false))
                    }
                    out.push(_uA<Any>(word, true))
                    rest = rest.substring(at + word.length)
                }
                return out
            })
            return fun(): Any? {
                return _cE("text", _uM("class" to _nC(_uA("xText", __props._class)), "style" to _nS(textStyle.value), "onClick" to allClick), _uA(
                    renderSlot(_ctx.`$slots`, "default", UTSJSONObject(), fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(parts.value, fun(part: UTSArray<Any>, index: Number, __index: Number, _cached: Any?): Any {
                                val word = part[0] as String
                                if (part[1] as Boolean) {
                                    // Highlighted runs take highlightColor through getDefaultColor
                                    // and capture their own word for itemClick.
                                    return _cE("text", _uM("key" to index, "style" to _nS(_uM("color" to getDefaultColor(__props.highlightColor))), "onClick" to fun() {
                                        itemClick(word)
                                    }), _tD(word), 12, _uA("onClick"))
                                }
                                return _cE("text", _uM("key" to index), _tD(word))
                            }), 128)
                        )
                    })
                ), 14, _uA("onClick"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xText" to _pS(_uM("textOverflow" to "ellipsis")))
            }
    }
}

/**
 * Registers the component with hasSetup true, so the options call the companion setup with the new
 * instance cast to this class.
 */
val GenUniModulesTmxUiComponentsXTextXTextClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXTextXText::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXTextXText.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXTextXText.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXTextXText.inject,
            props = GenUniModulesTmxUiComponentsXTextXText.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXTextXText.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXTextXText.emits,
            components = GenUniModulesTmxUiComponentsXTextXText.components,
            styles = GenUniModulesTmxUiComponentsXTextXText.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXTextXText.setup
                setup(component as GenUniModulesTmxUiComponentsXTextXText)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXTextXText(instance)
    }
)
