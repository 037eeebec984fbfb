/*
 * Runs validation as a no-argument callback. It passes the AtomicReference holder, not its
 * content, so the routine reads whatever parent-finder is stored when valid runs, and that may
 * still be null.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import java.util.concurrent.atomic.AtomicReference

internal class GenUniModulesTmxUiComponentsXInputNumberXInputNumberCompanionSetupValidClosure1x1(
    private val findParent: AtomicReference<((proxy: VueComponent) -> VueComponent)?>,
    private val proxy: VueComponent,
    private val nowValue: Ref<String>
)
: Function0<Unit> {
    override fun invoke(): Unit {
        GenUniModulesTmxUiComponentsXInputNumberXInputNumber.setupLambda47GenValidFn(findParent, proxy, nowValue)
    }
}
