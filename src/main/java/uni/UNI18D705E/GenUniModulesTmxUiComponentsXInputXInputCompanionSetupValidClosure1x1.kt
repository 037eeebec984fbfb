/*
 * A no-argument callback that holds an AtomicReference to a nullable function, a VueComponent
 * proxy and a Ref of String, and forwards all three to gen_valid_fn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import java.util.concurrent.atomic.AtomicReference

internal class GenUniModulesTmxUiComponentsXInputXInputCompanionSetupValidClosure1x1(private val findParent: AtomicReference<((VueComponent) -> VueComponent)?>, private val proxy: VueComponent, private val nowValue: Ref<String>) : () -> Unit {
    override fun invoke() {
        // The AtomicReference itself is passed, not its content, so a function stored into it
        // after this object was built is still reachable.
        GenUniModulesTmxUiComponentsXInputXInput.gen_valid_fn(this.findParent, this.proxy, this.nowValue)
    }
}
