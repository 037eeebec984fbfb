/*
 * Wraps validation as a no-argument Unit function that calls setupLambda46GenValidFn with the
 * captured findParent holder, the nullable proxy and the nowValue Ref.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Ref
import java.util.concurrent.atomic.AtomicReference

/**
 * findParent is passed as its AtomicReference holder, not its content, so the callee can read a
 * function stored there after this object was built.
 */
internal class GenUniModulesTwUiComponentsTwInputTwInputCompanionSetupValidClosure1x1(private val findParent: AtomicReference<Function1<VueComponent?, VueComponent?>?>, private val proxy: VueComponent?, private val nowValue: Ref<String>): Function0<Unit> {
    override fun invoke() {
        return GenUniModulesTwUiComponentsTwInputTwInput.setupLambda46GenValidFn(findParent = findParent, proxy = proxy, nowValue = nowValue)
    }
}
