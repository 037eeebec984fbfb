/*
 * Bundles refresBottomState, bottomTriggered and the onbottom reference into a no-argument
 * function that runs setupLambda42GenRefreshBottomOnloadFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupRefreshBottomOnloadClosure1x1(private val refresBottomState: Ref<Number>, private val bottomTriggered: Ref<Boolean>, private val onbottom: KFunction<Unit>): Function0<Unit> {
    override fun invoke(): Unit {
        // onbottom is handed over as a reference and is not called here; whether it runs is
        // decided by the callee.
        return GenUniModulesTmxUiComponentsXVirtualListXVirtualList.setupLambda42GenRefreshBottomOnloadFn(refresBottomState, bottomTriggered, onbottom);
    }
}
