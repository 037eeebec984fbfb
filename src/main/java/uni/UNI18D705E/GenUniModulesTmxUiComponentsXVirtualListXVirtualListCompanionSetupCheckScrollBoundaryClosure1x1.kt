/*
 * This is a stateless singleton that passes each scroll detail straight to
 * setupLambda42GenCheckScrollBoundaryFn. Because it keeps nothing, one instance can serve every
 * caller.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniScrollEventDetail

internal object GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupCheckScrollBoundaryClosure1x1: Function1<UniScrollEventDetail, Unit> {
    override fun invoke(detail: UniScrollEventDetail): Unit {
        return GenUniModulesTmxUiComponentsXVirtualListXVirtualList.setupLambda42GenCheckScrollBoundaryFn(detail);
    }
}
