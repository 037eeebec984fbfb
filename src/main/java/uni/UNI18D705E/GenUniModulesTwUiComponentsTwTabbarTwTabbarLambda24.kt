/*
 * Binds an action, the component proxy, one computed value and two refs into a no-argument
 * function that returns the result of the tabbar's invokeWithProxy.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

class GenUniModulesTwUiComponentsTwTabbarTwTabbarLambda24 (private val action: () -> Any, private val proxy: VueComponent, private val computed: ComputedRef<*>, private val first: Ref<*>, private val second: Ref<*>): Function0<Any> {
    override fun invoke(): Any {
        return GenUniModulesTwUiComponentsTwTabbarTwTabbar.invokeWithProxy(action, proxy, computed, first, second);
    }
}
