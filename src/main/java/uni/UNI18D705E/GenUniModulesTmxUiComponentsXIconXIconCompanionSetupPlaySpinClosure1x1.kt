/*
 * Collects the spin flag, a destroyed flag, the icon element and tween refs, and the icon props.
 * It forwards them all to the icon's spin handler when called with no arguments.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComputedRef

/**
 * The element and tween refs may hold null.
 */
internal class GenUniModulesTmxUiComponentsXIconXIconCompanionSetupPlaySpinClosure1x1(private val spin: ComputedRef<Boolean>, private val isdestory: io.dcloud.uniapp.vue.Ref<Boolean>, private val xIcons: io.dcloud.uniapp.vue.Ref<UniElement?>, private val xt: io.dcloud.uniapp.vue.Ref<xTween?>, private val props: GenUniModulesTmxUiComponentsXIconXIcon): () -> Unit {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXIconXIcon.setupLambda19GenPlaySpinFn(spin, isdestory, xIcons, xt, props)
    }
}
