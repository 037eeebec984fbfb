/*
 * Captures the getContainerBounds reference so setupLambda42GenRefreshSizeFn can run as a
 * no-argument function. Its result is Unit, so callers get no promise to wait on.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupRefreshSizeClosure1x1(private val getContainerBounds: KFunction<UTSPromise<Unit>>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenUniModulesTmxUiComponentsXVirtualListXVirtualList.setupLambda42GenRefreshSizeFn(getContainerBounds);
    }
}
