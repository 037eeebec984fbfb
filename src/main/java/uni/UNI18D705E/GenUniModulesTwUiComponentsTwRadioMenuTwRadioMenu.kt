/*
 * Renders a horizontal menu of RADIO_BUTTON items in which one id is selected, with a bar under
 * the selected item marking it. The selected id lives in nowId, which starts from modelValue. It
 * is updated by the watch on modelValue and by item taps. Each of these updates, and the mount,
 * calls setPos, which measures the chosen item in the laid-out tree and writes posX and posW for
 * the bar. Every item gets an element id made from a per-instance prefix and its own id, which
 * lets setPos find it with querySelector. The render reads nowId for checked state and colours,
 * and reads posW to decide whether the bar exists.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.watch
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
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.reflect.KFunction

/**
 * A row of choices (list), one of them selected (v-model: its id). A highlight sits under the
 * selected item. A tap on an item that is not disabled selects it and emits update:modelValue
 * and change(id, index).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
open class GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Holds an item id, not an index. The empty default matches only an item whose id is also
     * empty.
     */
    open var modelValue: String by `$props`
    open var list: UTSArray<RADIO_BUTTON> by `$props`
    open var fontSize: String by `$props`
    open var bgColor: String by `$props`
    open var darkBgColor: String by `$props`
    open var itemPadding: String by `$props`
    companion object {
        var name = "twRadioMenu"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * list defaults to a factory, so each instance gets its own empty array rather than a
         * shared one.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "String", "default" to ""), "list" to _uM("type" to "Array", "default" to fun(): UTSArray<RADIO_BUTTON> {
            return UTSArray<RADIO_BUTTON>()
        }), "fontSize" to _uM("type" to "String", "default" to "14"), "bgColor" to _uM("type" to "String", "default" to "light.bg"), "darkBgColor" to _uM("type" to "String", "default" to "dark.bg"), "itemPadding" to _uM("type" to "String", "default" to "16rpx 12rpx")))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "list",
            "fontSize",
            "bgColor",
            "darkBgColor",
            "itemPadding"
        )
        /**
         * change carries the id and the item's index. update:modelValue carries the id alone.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * A missing icon becomes the empty string, which the render treats as no icon.
         */
        fun getIconFn(obj: RADIO_BUTTON): String {
            return obj.icon ?: ""
        }
        /**
         * Tap handler. It returns early for disabled items and for the item already selected, so
         * change fires only on a real switch. options is the index from renderList and is passed
         * on as change's second argument.
         */
        fun itemClickFn(nowId: Ref<String>, setPos: KFunction<Unit>, ins: ComponentInternalInstance, obj: RADIO_BUTTON, options: Number) {
            if (obj.disabled == true || nowId.value == obj.id) {
                return
            }
            // nowId changes before setPos runs, so the bar is measured against the newly chosen
            // item.
            nowId.value = obj.id
            (setPos as () -> Unit).invoke()
            // When the parent writes the id back, the modelValue watch runs setPos a second time
            // with the same id.
            ins.emit("update:modelValue", obj.id)
            ins.emit("change", obj.id, options)
        }
        // Places the highlight under the selected item, measured relative to the menu.
        fun setPosFn(proxy: VueComponent, posX: Ref<Number>, posW: Ref<Number>, id: Ref<String>, nowId: Ref<String>, first: Ref<Boolean>) {
            // Before mount there is no root element. Nothing is measured then, and the bar keeps
            // its last values.
            val root = proxy.`$el` ?: return
            // The selector is "#" + prefix + "-" + selected id. For example, prefix twRadioMenu7
            // and id home give #twRadioMenu7-home.
            val item = root.querySelector("#" + id.value + "-" + nowId.value)
            // No match, as with an empty selection or an id not in list, hides the bar by setting
            // its width to zero.
            if (item == null) {
                posW.value = 0
                return
            }
            // Subtracting the root's x from the item's x gives the item's offset inside the menu,
            // which is what the bar's absolute left needs in the relatively positioned root. For
            // example, root at x 20 and item at x 140 give left 120px.
            val box = root.getBoundingClientRect()
            val rect = item.getBoundingClientRect()
            posX.value = rect.x.toDouble() - box.x.toDouble()
            posW.value = rect.width
            // Set false only after an item has been found and measured.
            first.value = false
        }
        var setup: (__props: GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu
            val _cache = __ins.renderCache
            val nowId = ref(__props.modelValue)
            val posX = ref<Number>(0)
            val posW = ref<Number>(0)
            // A per-instance prefix keeps the element ids of two menus on one page apart.
            val id = ref("twRadioMenu" + getUid__1())
            val first = ref(true)
            // Declared as a local function so it can be passed as a reference (::gen_setPos_fn) to
            // the click closure.
            fun gen_setPos_fn() {
                GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenuCompanionSetupSetPosClosure1x1(_ctx, posX, posW, id, nowId, first).invoke()
            }
            val getIcon = GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenuCompanionSetupGetIconClosure1x1
            val itemClick = GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenuCompanionSetupItemClickClosure1x1(nowId, ::gen_setPos_fn, __ins)
            // Runs when the parent changes modelValue, including when it echoes a tap.
            watch(fun(): String {
                return __props.modelValue
            }, fun(val_: String) {
                nowId.value = val_
                gen_setPos_fn()
            })
            // The first measurement needs the mounted tree. Before mount, $el is null and setPos
            // returns early.
            onMounted(fun() {
                gen_setPos_fn()
            })
            val isDark = computed(fun(): Boolean {
                return xConfig.dark == "dark"
            })
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                // Text size goes through checkIsCssUnit with xConfig.unit, while the icon below is
                // given the raw fontSize string.
                val fontSize = checkIsCssUnit(__props.fontSize, xConfig.unit)
                val fontColor = getDefaultColor(if (isDark.value) xConfig.fontDarkColor else xConfig.fontColor)
                val activeColor = getDefaultColor("primary")
                return _cE("view", _uM("class" to "twRadioMenu", "style" to _nS(_uM("backgroundColor" to getDefaultColor(if (isDark.value) __props.darkBgColor else __props.bgColor)))), _uA(
                    if (posW.value.toDouble() > 0) {
                        _cE("view", _uM("key" to 0, "class" to "twRadioMenuBar", "style" to _nS(_uM("left" to (posX.value.toString() + "px"), "width" to (posW.value.toString() + "px"), "backgroundColor" to activeColor))), null, 4)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE(Fragment, null, RenderHelpers.renderList(__props.list, fun(item: RADIO_BUTTON, index: Number, __index: Number, _cached: Any?): Any {
                        val checked = nowId.value == item.id
                        val icon = getIcon(item)
                        // Disabled items are drawn at opacity 0.5 but still get onClick, and
                        // itemClickFn then returns early for them.
                        return _cE("view", _uM("key" to item.id, "id" to (id.value + "-" + item.id), "class" to "twRadioMenuItem", "style" to _nS(_uM("padding" to __props.itemPadding, "opacity" to if (item.disabled == true) 0.5 else 1)), "onClick" to fun() {
                            itemClick(item, index)
                        }), _uA(
                            if (icon != "") {
                                // The icon colour follows the checked state, like the label beside
                                // it.
                                _cV(_component_x_icon, _uM("key" to 0, "name" to icon, "fontSize" to __props.fontSize, "color" to if (checked) activeColor else fontColor), null, 8, _uA("name", "color"))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("radio", _uM("class" to "twRadioMenuText", "checked" to checked, "disabled" to (item.disabled == true), "style" to _nS(_uM("fontSize" to fontSize, "color" to if (checked) activeColor else fontColor))), _tD(item.title), 13, _uA("checked", "disabled"))
                        ), 12, _uA("id", "onClick"))
                    }), 128)
                ), 4)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // twRadioMenu is position relative, so the absolute twRadioMenuBar (height 2 at
                // bottom 0) is placed against it. Items share the row equally through flex 1.
                return _uM("twRadioMenu" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "position" to "relative")), "twRadioMenuBar" to _pS(_uM("position" to "absolute", "bottom" to 0, "height" to 2)), "twRadioMenuItem" to _pS(_uM("flex" to 1, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "twRadioMenuText" to _pS(_uM("marginLeft" to 4)))
            }
    }
}

/**
 * Registers the component with the runtime. Options come from the companion, and each instance is
 * created through the constructor above.
 */
val GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenuClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu.name,
            inheritAttrs = GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu.inject,
            props = GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu.props,
            propsNeedCastKeys = GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu.propsNeedCastKeys,
            emits = GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu.emits,
            components = GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu.components,
            styles = GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu.setup
                setup(component as GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu(instance)
    }
)
