/*
 * Keeps the registered items of a form, watches modelValue and decides which items check their
 * values. Items enter and leave list through the exposed pushData and removeData, matched by id. A
 * deep watch flattens modelValue to dotted paths and diffs it against a stored snapshot. Items
 * whose name matches a changed path then check the new value. submit schedules getStatus, which
 * checks every item against the flattened current data and emits one submit event with every
 * result and the first failure.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.setTimeout
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

/**
 * A form over the object modelValue. Its x-form-item children register with it; each checks the
 * field named by its field prop (a dotted path into modelValue) against its rules and the form's
 * rules for that field. A changed field is checked again at once; submit (an x-button inside the
 * form, or the exposed submit) checks every item and emits submit with a FORM_SUBMIT_RESULT.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE")
open class GenUniModulesTmxUiComponentsXFormXForm : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Read through a computed in setup; nested objects are addressed by dotted paths after
     * flattening.
     */
    open var modelValue: UTSJSONObject by `$props`
    open var rules: UTSJSONObject by `$props`
    companion object {
        var name = "xForm"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * rules maps a field name to an array of FORM_RULE.
         */
        var props = _nP(_uM("modelValue" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        }), "rules" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        })))
        var propsNeedCastKeys = _uA(
            "modelValue",
            "rules"
        )
        var emits: Map<String, Any?> = _uM("submit" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        // The items of the changed fields check their values again.
        fun setupLambda32GenActionsRequiredFn(list: Ref<UTSArray<FORM_ITEM>>, p0: UTSArray<FORMITEM_R>) {
            // Each changed key is matched against every registered item, so items that share a
            // name all check, and a key with no item does nothing.
            p0.forEach(fun(changed: FORMITEM_R) {
                list.value.forEach(fun(item: FORM_ITEM) {
                    if (item.name == changed.key) {
                        item.ele.gen_getVaildStatus_fn(changed.value)
                    }
                })
            })
        }
        // Compares the flattened new data with the snapshot of the last data and passes on the
        // fields whose values differ.
        fun setupLambda32GenDiffFiledFn(isdestry: Ref<Boolean>, flattenObject: AtomicReference<((obj: UTSJSONObject, parentKey: String) -> UTSJSONObject)?>, actionsRequired: KFunction<Unit>, oldFormData: Ref<Any>, modelValue: ComputedRef<Any>, p0: Any, p1: Any) {
            // The watch can still fire after unmount; this flag turns such calls into no-ops.
            if (isdestry.value) {
                return
            }
            val flatten = flattenObject.get() ?: return
            // The stored flat snapshot is compared instead of p1, because a deep watch on an
            // object changed in place passes the same object as new and old value.
            val now = flatten(p0 as UTSJSONObject, "")
            val old = oldFormData.value as UTSJSONObject
            val changed = UTSArray<FORMITEM_R>()
            for (key in now) {
                if (now[key] != old[key]) {
                    changed.push(FORMITEM_R(key = key, value = now[key]))
                }
            }
            // A key that had a value before and is null or gone now is reported with value null.
            // Example: snapshot {a.b: 1, c: 2} and new data {a: {b: 3}} give a.b → 3 and c → null.
            for (key in old) {
                if (now[key] == null && old[key] != null) {
                    changed.push(FORMITEM_R(key = key, value = null))
                }
            }
            // The snapshot is replaced before any item checks, so the next change is compared with
            // this data.
            oldFormData.value = now
            if (changed.length.toInt() > 0) {
                (actionsRequired as (UTSArray<FORMITEM_R>) -> Unit).invoke(changed)
            }
        }
        /**
         * Records the form's on-screen top after mount; nothing happens if there is no element
         * yet.
         */
        fun setupLambda32GenGetNodeInfoFn(proxy: VueComponent, top: Ref<Number>, isOkTop: Ref<Boolean>) {
            val el = proxy.`$el` ?: return
            top.value = el.getBoundingClientRect().top
            isOkTop.value = true
        }
        // Checks every item; repeated calls within one turn of the loop give one submit.
        fun setupLambda32GenGetStatusFn(props: GenUniModulesTmxUiComponentsXFormXForm, validTimeid: AtomicReference<Number?>, modelValue: ComputedRef<Any>, flattenObject: AtomicReference<((obj: UTSJSONObject, parentKey: String) -> UTSJSONObject)?>, list: Ref<UTSArray<FORM_ITEM>>, ins: ComponentInternalInstance) {
            // Clearing the pending timer first means each call in the same turn restarts the 0 ms
            // delay, so only the last call runs the check.
            clearTimeout(validTimeid.get())
            validTimeid.set(setTimeout(fun() {
                validTimeid.set(null)
                val flat = flattenObject.get()!!(modelValue.value as UTSJSONObject, "")
                val formData = UTSArray<FORM_SUBMIT_OBJECT>()
                list.value.forEach(fun(item: FORM_ITEM) {
                    formData.push(item.ele.gen_getVaildStatus_fn(flat[item.name]))
                })
                // The first failure follows list order, which is registration order, because
                // pushData appends new ids and replaces known ones in place. Example: items name
                // (passes) then age (fails) give valid false, key age and age's message; with no
                // failure, key and errorMessage are empty.
                val firstError = formData.find(fun(r: FORM_SUBMIT_OBJECT): Boolean {
                    return !r.valid
                })
                ins.emit("submit", FORM_SUBMIT_RESULT(valid = firstError == null, errorMessage = firstError?.errorMessage ?: "", key = firstError?.key ?: "", formData = formData))
            }, 0))
        }
        var setup: (__props: GenUniModulesTmxUiComponentsXFormXForm) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesTmxUiComponentsXFormXForm
            val _cache = __ins.renderCache
            // Registered items, shared by pushData, removeData, the change check and the submit
            // check.
            val list = ref(UTSArray<FORM_ITEM>()) as Ref<UTSArray<FORM_ITEM>>
            val isdestry = ref(false)
            val top = ref<Number>(0)
            val isOkTop = ref(false)
            // Pending submit timer, or null when none is scheduled.
            val validTimeid = AtomicReference<Number?>(null)
            val modelValue = computed(fun(): Any {
                return __props.modelValue
            })
            // "a": {"b": 1} becomes "a.b": 1.
            val flattenObject = AtomicReference<((obj: UTSJSONObject, parentKey: String) -> UTSJSONObject)?>(null)
            // The function sits in an AtomicReference so that its body can call itself for nested
            // objects; the reference is filled before any call. Arrays and other non-object values
            // are kept whole under their path, and an empty nested object adds no key.
            flattenObject.set(fun(obj: UTSJSONObject, parentKey: String): UTSJSONObject {
                val out = UTSJSONObject()
                for (key in obj) {
                    val value = obj[key]
                    val path = if (parentKey == "") key else parentKey + "." + key
                    if (value is UTSJSONObject) {
                        val inner = flattenObject.get()!!(value, path)
                        for (k in inner) {
                            out[k] = inner[k]
                        }
                    } else {
                        out[path] = value
                    }
                }
                return out
            })
            // The snapshot starts from the data at setup, so the first change is diffed against
            // it.
            val oldFormData = ref<Any>(flattenObject.get()!!(__props.modelValue, ""))
            fun gen_actionsRequired_fn(p0: UTSArray<FORMITEM_R>) {
                GenUniModulesTmxUiComponentsXFormXFormCompanionSetupActionsRequiredClosure1x1(list).invoke(p0)
            }
            val diffFiled = GenUniModulesTmxUiComponentsXFormXFormCompanionSetupDiffFiledClosure1x1(isdestry, flattenObject, ::gen_actionsRequired_fn, oldFormData, modelValue)
            val getNodeInfo = GenUniModulesTmxUiComponentsXFormXFormCompanionSetupGetNodeInfoClosure1x1(_ctx, top, isOkTop)
            val getStatus = GenUniModulesTmxUiComponentsXFormXFormCompanionSetupGetStatusClosure1x1(__props, validTimeid, modelValue, flattenObject, list, __ins)
            // deep = true makes changes inside nested objects reach the diff as well.
            watch(fun(): Any {
                return modelValue.value
            }, fun(n: Any, o: Any) {
                diffFiled(n, o)
            }, WatchOptions(deep = true))
            onMounted(fun() {
                getNodeInfo()
            })
            // Stops late watch callbacks and cancels a pending submit, so no event is emitted
            // after unmount.
            onUnmounted(fun() {
                isdestry.value = true
                clearTimeout(validTimeid.get())
            })
            // Items register and leave through these; a button inside the form calls submit.
            val pushData = fun(item: FORM_ITEM) {
                // Registering a known id again replaces the entry in place, which keeps its
                // position and avoids duplicates.
                val index = list.value.findIndex(fun(el: FORM_ITEM): Boolean {
                    return el.id == item.id
                })
                if (index < 0) {
                    list.value.push(item)
                } else {
                    list.value[index] = item
                }
            }
            val removeData = fun(id: String) {
                val index = list.value.findIndex(fun(el: FORM_ITEM): Boolean {
                    return el.id == id
                })
                // An unknown id is ignored.
                if (index >= 0) {
                    list.value.splice(index, 1)
                }
            }
            val submit = fun() {
                getStatus()
            }
            // Items reach these through the form's $exposed map after they find the form by its
            // options name.
            _ctx.`$exposed`.set("pushData", pushData)
            _ctx.`$exposed`.set("removeData", removeData)
            _ctx.`$exposed`.set("submit", submit)
            return fun(): Any? {
                return _cE("view", _uM("class" to "xForm"), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("xForm" to _pS(_uM("display" to "flex", "flexDirection" to "column")))
            }
    }
}

val GenUniModulesTmxUiComponentsXFormXFormClass: CreateVueComponent = CreateVueComponent(
    GenUniModulesTmxUiComponentsXFormXForm::class.java,
    {
        // The generic setup hook casts the component to this class before running the companion
        // setup.
        VueComponentOptions(
            name = GenUniModulesTmxUiComponentsXFormXForm.name,
            inheritAttrs = GenUniModulesTmxUiComponentsXFormXForm.inheritAttrs,
            hasSetup = true,
            type = "component",
            inject = GenUniModulesTmxUiComponentsXFormXForm.inject,
            props = GenUniModulesTmxUiComponentsXFormXForm.props,
            propsNeedCastKeys = GenUniModulesTmxUiComponentsXFormXForm.propsNeedCastKeys,
            emits = GenUniModulesTmxUiComponentsXFormXForm.emits,
            components = GenUniModulesTmxUiComponentsXFormXForm.components,
            styles = GenUniModulesTmxUiComponentsXFormXForm.styles,
            setup = { component: VueComponent ->
                val setup = GenUniModulesTmxUiComponentsXFormXForm.setup
                setup(component as GenUniModulesTmxUiComponentsXFormXForm)
            }
        )
    },
    { instance, parent ->
        GenUniModulesTmxUiComponentsXFormXForm(instance)
    }
)
