/*
 * Holds ten captured values: five refs, three computed values, the proxy and the tabbar component.
 * Each call passes them in declaration order to invokeWithProxyAndProps and returns its result.
 * Most are typed only as Ref<*> or ComputedRef<*>, so the compiler would not catch swapped
 * arguments, and the order must match that method's parameters.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

class GenUniModulesTwUiComponentsTwTabbarTwTabbarLambda25 (private val first: Ref<*>, private val proxy: VueComponent, private val second: Ref<*>, private val third: Ref<*>, private val computed: ComputedRef<*>, private val fourth: Ref<*>, private val computed1: ComputedRef<*>, private val computed2: ComputedRef<*>, private val fifth: Ref<*>, private val tabbar: GenUniModulesTwUiComponentsTwTabbarTwTabbar): Function0<Any> {
    override fun invoke(): Any {
        return GenUniModulesTwUiComponentsTwTabbarTwTabbar.invokeWithProxyAndProps(first, proxy, second, third, computed, fourth, computed1, computed2, fifth, tabbar);
    }
}
