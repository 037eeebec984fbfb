/*
 * Bundles three refs, an action and the component instance into a no-argument function that passes
 * them all to the modal's invokeWithRefs and returns that call's result.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

class GenUniModulesTwUiComponentsTwModalTwModalLambda23 (private val first: Ref<*>, private val second: Ref<*>, private val third: Ref<*>, private val action: () -> Any, private val instance: ComponentInternalInstance): Function0<Any> {
    override fun invoke(): Any {
        return GenUniModulesTwUiComponentsTwModalTwModal.invokeWithRefs(first, second, third, action, instance)
    }
}
