/*
 * Wraps the nestHeader element ref in a no-argument function. That function returns the promise of
 * a DOMRect or null produced by setupLambda42GenGetNestHeaderBoundsFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupGetNestHeaderBoundsClosure1x1(private val nestHeader: Ref<UniElement?>): Function0<UTSPromise<DOMRect?>> {
    override fun invoke(): UTSPromise<DOMRect?> {
        return GenUniModulesTmxUiComponentsXVirtualListXVirtualList.setupLambda42GenGetNestHeaderBoundsFn(nestHeader);
    }
}
