/*
 * Captures four refs, the tabbar component and two callbacks, block and action, and passes them by
 * position to invokeWithCallbacks. Both callbacks have the type () -> Any, so swapping them would
 * still compile.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref

class GenUniModulesTwUiComponentsTwTabbarTwTabbarLambda26 (private val first: Ref<*>, private val tabbar: GenUniModulesTwUiComponentsTwTabbarTwTabbar, private val second: Ref<*>, private val third: Ref<*>, private val fourth: Ref<*>, private val block: () -> Any, private val action: () -> Any): Function0<Any> {
    override fun invoke(): Any {
        return GenUniModulesTwUiComponentsTwTabbarTwTabbar.invokeWithCallbacks(first, tabbar, second, third, fourth, block, action);
    }
}
