/*
 * Turns the icon's component instance into a no-argument callable that forwards it to the icon's
 * click handler.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class GenUniModulesTmxUiComponentsXIconXIconCompanionSetupClickListenClosure1x1(private val ins: ComponentInternalInstance): () -> Unit {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXIconXIcon.setupLambda19GenClickListenFn(ins)
    }
}
