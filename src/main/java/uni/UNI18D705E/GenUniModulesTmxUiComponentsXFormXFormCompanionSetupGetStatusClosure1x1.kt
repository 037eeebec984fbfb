/*
 * Groups the form props, the current model value, the item list and the component instance into a
 * no-argument callable. The callable passes them to the form's status handler.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

/**
 * The validation timer id is a nullable Number in an AtomicReference. The handler can therefore
 * read or replace it through this same object on every call.
 */
internal class GenUniModulesTmxUiComponentsXFormXFormCompanionSetupGetStatusClosure1x1(private val props: GenUniModulesTmxUiComponentsXFormXForm, private val validTimeid: AtomicReference<Number?>, private val modelValue: ComputedRef<Any>, private val flattenObject: AtomicReference<((obj: UTSJSONObject, parentKey: String) -> UTSJSONObject)?>, private val list: io.dcloud.uniapp.vue.Ref<UTSArray<FORM_ITEM>>, private val ins: ComponentInternalInstance) : () -> Unit {
	override fun invoke() {
		GenUniModulesTmxUiComponentsXFormXForm.setupLambda32GenGetStatusFn(props, validTimeid, modelValue, flattenObject, list, ins)
	}
}
