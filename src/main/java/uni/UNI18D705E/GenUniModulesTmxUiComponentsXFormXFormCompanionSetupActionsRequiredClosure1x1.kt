/*
 * Wraps the form's item list as a callable that takes an array of rule results and passes both to
 * a shared static handler on the form component.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray

internal class GenUniModulesTmxUiComponentsXFormXFormCompanionSetupActionsRequiredClosure1x1(private val list: io.dcloud.uniapp.vue.Ref<UTSArray<FORM_ITEM>>) : (UTSArray<FORMITEM_R>) -> Unit {
	override fun invoke(p0: UTSArray<FORMITEM_R>) {
		// The list is passed as the Ref itself rather than a copy of its current value.
		GenUniModulesTmxUiComponentsXFormXForm.setupLambda32GenActionsRequiredFn(list, p0)
	}
}
