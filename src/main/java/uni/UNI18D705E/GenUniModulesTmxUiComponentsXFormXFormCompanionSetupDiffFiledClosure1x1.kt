/*
 * Packs five pieces of form setup state into a two-argument callable. When it is invoked, it
 * forwards that state and both incoming values to the form's diff handler.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

/**
 * The flatten function sits in an AtomicReference that can hold null, so it can be assigned after
 * this object is built. The required-actions step arrives as a KFunction instead of a plain
 * lambda.
 */
internal class GenUniModulesTmxUiComponentsXFormXFormCompanionSetupDiffFiledClosure1x1(private val isdestry: io.dcloud.uniapp.vue.Ref<Boolean>, private val flattenObject: AtomicReference<((obj: UTSJSONObject, parentKey: String) -> UTSJSONObject)?>, private val actionsRequired: KFunction<Unit>, private val oldFormData: io.dcloud.uniapp.vue.Ref<Any>, private val modelValue: ComputedRef<Any>) : (Any, Any) -> Unit {
	override fun invoke(p0: Any, p1: Any) {
		// The captured state goes first and the two call arguments go last, in the order they were
		// received.
		GenUniModulesTmxUiComponentsXFormXForm.setupLambda32GenDiffFiledFn(isdestry, flattenObject, actionsRequired, oldFormData, modelValue, p0, p1)
	}
}
