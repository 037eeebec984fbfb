/*
 * Makes a no-argument function that starts setupLambda42GenGetContainerBoundsFn with the
 * xVirtualList element ref, the containerBounds ref and the isInitialized flag ref, and returns
 * that function's promise.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupGetContainerBoundsClosure1x1(private val xVirtualList: Ref<UniElement?>, private val containerBounds: Ref<Bounds?>, private val isInitialized: Ref<Boolean>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        // The promise comes back as it is; nothing here waits on it or catches its failure.
        return GenUniModulesTmxUiComponentsXVirtualListXVirtualList.setupLambda42GenGetContainerBoundsFn(xVirtualList, containerBounds, isInitialized);
    }
}
