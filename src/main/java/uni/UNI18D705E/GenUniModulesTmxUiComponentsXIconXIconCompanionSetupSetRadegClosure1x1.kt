/*
 * Bundles two element refs, the icon props and the computed rotation into a no-argument callable.
 * The callable forwards them to the icon's rotation handler.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef

/**
 * Both element refs may hold null.
 */
internal class GenUniModulesTmxUiComponentsXIconXIconCompanionSetupSetRadegClosure1x1(private val element: io.dcloud.uniapp.vue.Ref<UniElement?>, private val xIcons: io.dcloud.uniapp.vue.Ref<UniElement?>, private val props: GenUniModulesTmxUiComponentsXIconXIcon, private val rotation: ComputedRef<Number>) : () -> Unit {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXIconXIcon.setupLambda19GenSetRadegFn(element, xIcons, props, rotation)
    }
}
