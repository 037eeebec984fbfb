/*
 * Renders one form field and checks its value against rules. gen_pushDataToParent_fn finds the
 * nearest xForm ancestor and passes it a FORM_ITEM with this item's uid, itself, its top offset
 * and its field name through the form's exposed pushData. gen_removeSelf_fn withdraws the item
 * through removeData. A check gathers the item's own rules, then the form's rules for the field,
 * and stops at the first rule that fails. It stores the outcome in isError and errorMessage, which
 * the render reads to show or hide the error text.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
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
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseFloat

/**
 * One field of an x-form: a label, the field control (default slot) and, after a failed check,
 * the rule's error message. It registers with the form and checks the form's value at field
 * against its rules (and the form's rules for field) when the form asks, when the value changes
 * and when a control inside it loses focus (exposed as valid).
 *
 * A rule with a valid function passes when it returns true. Otherwise type "required" needs a
 * non-empty value, type "number" a number between min and max, and any other type a text whose
 * length is between min and max.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXFormItemXFormItem : VueComponent {
    /**
     * Hooks and the exposed entry are attached per instance here in the constructor, before the
     * instance is mounted.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(GenUniModulesTmxUiComponentsXFormItemXFormItemPushDataToParentClosure(this), __ins)
        onBeforeUnmount(GenUniModulesTmxUiComponentsXFormItemXFormItemRemoveSelfClosure(this), __ins)
        // A control inside the item calls valid with its value when it loses focus.
        this.`$exposed`.set("valid", GenUniModulesTmxUiComponentsXFormItemXFormItemValidByblurClosure(this))
    }
    open var field: String by `$props`
    open var label: String by `$props`
    /**
     * Item-level rules; the form's rules for field are appended after these, so these are tried
     * first.
     */
    open var rules: UTSArray<FORM_RULE> by `$props`
    /**
     * Identifier the form uses to match this item when it registers again or is removed; it is set
     * once in data().
     */
    open var boxId: String by `$data`
    /**
     * Read by the render; it can be true while errorMessage is empty when the failing rule has no
     * message.
     */
    open var isError: Boolean by `$data`
    open var errorMessage: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("boxId" to getUid__1(), "isError" to false, "errorMessage" to "")
    }
    /**
     * Starts at p1's parent, not p1 itself, and climbs $parent links until an instance whose
     * options name is xForm. The nearest form wins; null means the item has no form, and callers
     * then skip registration and removal.
     */
    open fun gen_findParent_fn(p1: VueComponent?): VueComponent? {
        var parent = p1?.`$parent`
        while (parent != null) {
            if (parent.`$options`.name == "xForm") {
                return parent
            }
            parent = parent.`$parent`
        }
        return null
    }
    // The item's own rules, then the form's rules for its field.
    open fun gen_getParentRules_fn(): UTSArray<FORM_RULE> {
        // concat makes a new array, so pushing the form's rules never changes the rules prop
        // array.
        val list = UTSArray<FORM_RULE>().concat(this.rules)
        val form = this.gen_findParent_fn(this) ?: return list
        // A missing rules object, a missing field key or a non-array value leaves only the item's
        // rules, and entries that are not FORM_RULE are dropped. Example: rules prop [required]
        // and form rules {name: [r2]} with field name give [required, r2].
        val formRules = (form.`$props`["rules"] as? UTSJSONObject)?.get(this.field)
        if (formRules is UTSArray<*>) {
            formRules.forEach(fun(r: Any?) {
                if (r is FORM_RULE) {
                    list.push(r)
                }
            })
        }
        return list
    }
    /**
     * Rules are tried in order and the loop stops at the first failure, so only that rule's
     * message is kept. With no rules, or when all pass, message stays null and the result is
     * valid. The outcome is written to isError and errorMessage before it goes back to the caller.
     */
    open fun gen_getVaildStatus_fn(p1: Any?): FORM_SUBMIT_OBJECT {
        var message: String? = null
        for (rule in this.gen_getParentRules_fn()) {
            if (!passes(rule, p1)) {
                // A failing rule without errorMessage still marks an error, with empty text.
                message = rule.errorMessage ?: ""
                break
            }
        }
        this.isError = message != null
        this.errorMessage = message ?: ""
        return FORM_SUBMIT_OBJECT(errorMessage = message ?: "", valid = message == null, key = this.field, value = p1)
    }
    open fun gen_pushDataToParent_fn() {
        val form = this.gen_findParent_fn(this) ?: return
        // top is 0 while the element is not available; pushData is called only if the form exposes
        // a function of that shape.
        val top = this.`$el`?.getBoundingClientRect()?.top ?: 0
        (form.`$exposed`["pushData"] as? (FORM_ITEM) -> Unit)?.invoke(FORM_ITEM(id = this.boxId, ele = this, top = top, name = this.field))
    }
    open fun gen_removeSelf_fn() {
        // Removal is by boxId, so it matches the entry that pushData stored under the same id.
        val form = this.gen_findParent_fn(this) ?: return
        (form.`$exposed`["removeData"] as? (String) -> Unit)?.invoke(this.boxId)
    }
    open fun gen_clearValid_fn() {
        this.isError = false
        this.errorMessage = ""
    }
    // A control inside the item lost focus with value p1.
    open fun gen_validByblur_fn(p1: Any) {
        // The returned result is dropped; only the item's shown error state changes.
        this.gen_getVaildStatus_fn(p1)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val isDark = xConfig.dark == "dark"
        return _cE("view", _uM("class" to "xFormItem"), _uA(
            if (_ctx.label != "") {
                _cE("text", _uM("key" to 0, "class" to "xFormItemLabel", "style" to _nS(_uM("color" to getDefaultColor(if (isDark) xConfig.fontDarkColor else xConfig.fontColor)))), _tD(_ctx.label), 5)
            } else {
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to "xFormItemBody"), _uA(
                renderSlot(_ctx.`$slots`, "default")
            )),
            if (_ctx.isError) {
                // The error text exists only while isError is true and shows the message of the
                // first failing rule.
                _cE("text", _uM("key" to 1, "class" to "xFormItemError", "style" to _nS(_uM("color" to getDefaultColor("danger")))), _tD(_ctx.errorMessage), 5)
            } else {
                _cC("v-if", true)
            }
        ))
    }
    companion object {
        var name = "xFormItem"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM("field" to _uM("type" to "String", "default" to ""), "label" to _uM("type" to "String", "default" to ""), "rules" to _uM("type" to "Array", "default" to fun(): UTSArray<FORM_RULE> {
            return UTSArray<FORM_RULE>()
        })))
        var propsNeedCastKeys = _uA(
            "field",
            "label",
            "rules"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Empty means null, a string of only whitespace, or an empty list; 0 and false count as
         * present.
         */
        fun isEmpty(value: Any?): Boolean {
            return value == null || (value is String && value.trim() == "") || (value is List<*> && value.isEmpty())
        }
        /**
         * A valid function overrides type and receives null as an empty string. min and max are
         * not consulted for required.
         */
        fun passes(rule: FORM_RULE, value: Any?): Boolean {
            val valid = rule.valid
            if (valid != null) {
                return valid(value ?: "")
            }
            if (rule.type == "required") {
                return !isEmpty(value)
            }
            if (rule.type == "number") {
                // A Number is used as is and anything else goes through parseFloat. NaN fails, and
                // min and max are inclusive, so "12.5" with max 10 fails.
                val num = if (value is Number) value else parseFloat(value?.toString() ?: "")
                if (isNaN(num)) {
                    return false
                }
                return (rule.min == null || num.toDouble() >= rule.min!!.toDouble()) && (rule.max == null || num.toDouble() <= rule.max!!.toDouble())
            }
            // Other types measure list size or text length, with null giving 0: "abc" with min 3
            // passes.
            val len = if (value is List<*>) value.size else (value?.toString() ?: "").length
            return (rule.min == null || len >= rule.min!!.toDouble()) && (rule.max == null || len <= rule.max!!.toDouble())
        }
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xFormItem" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 8, "paddingBottom" to 8)), "xFormItemLabel" to _pS(_uM("fontSize" to 14, "marginBottom" to 6)), "xFormItemBody" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "xFormItemError" to _pS(_uM("fontSize" to 12, "marginTop" to 4)))
            }
    }
}

val GenUniModulesTmxUiComponentsXFormItemXFormItemClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXFormItemXFormItem::class.java,
    {
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXFormItemXFormItem.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXFormItemXFormItem.inheritAttrs,
            hasSetup = false,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXFormItemXFormItem.inject,
            props = GenUniModulesTmxUiComponentsXFormItemXFormItem.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXFormItemXFormItem.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXFormItemXFormItem.emits,
            components = GenUniModulesTmxUiComponentsXFormItemXFormItem.components,
            styles = GenUniModulesTmxUiComponentsXFormItemXFormItem.styles
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXFormItemXFormItem(instance)
    }
)
