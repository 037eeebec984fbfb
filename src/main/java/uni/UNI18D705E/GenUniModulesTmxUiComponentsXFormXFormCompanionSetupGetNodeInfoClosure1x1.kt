/*
 * Binds a component proxy, a top-position ref and a flag ref into a no-argument callable. The
 * callable hands all three to the form's node-info handler.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.VueComponent

internal class GenUniModulesTmxUiComponentsXFormXFormCompanionSetupGetNodeInfoClosure1x1(private val proxy: VueComponent, private val top: io.dcloud.uniapp.vue.Ref<Number>, private val isOkTop: io.dcloud.uniapp.vue.Ref<Boolean>) : () -> Unit {
	override fun invoke() {
		GenUniModulesTmxUiComponentsXFormXForm.setupLambda32GenGetNodeInfoFn(proxy, top, isOkTop)
	}
}
