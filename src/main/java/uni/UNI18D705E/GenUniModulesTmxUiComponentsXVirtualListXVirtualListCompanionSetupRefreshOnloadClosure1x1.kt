/*
 * Bundles refresState, refresherTriggered and the onpull reference into a no-argument function
 * that runs setupLambda42GenRefreshOnloadFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupRefreshOnloadClosure1x1(private val refresState: Ref<Number>, private val refresherTriggered: Ref<Boolean>, private val onpull: KFunction<Unit>): Function0<Unit> {
    override fun invoke(): Unit {
        // onpull is passed along uncalled; the callee decides whether to run it.
        return GenUniModulesTmxUiComponentsXVirtualListXVirtualList.setupLambda42GenRefreshOnloadFn(refresState, refresherTriggered, onpull);
    }
}
