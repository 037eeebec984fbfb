/*
 * Function0 returning a MapContext: invoke casts the receiver to UniChooseLocation and returns
 * whatever gen_getMapContext_fn yields. The descriptor string names the MapContext return type, so
 * it must change if that method's return type changes.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uts.sdk.modules.DCloudUniChooseLocation

import kotlin.jvm.internal.FunctionReferenceImpl
import uts.sdk.modules.DCloudUniMapTencent.MapContext

internal class UniChooseLocationGetMapContextClosure (r: Any?) : FunctionReferenceImpl(0, r, UniChooseLocation::class.java, "gen_getMapContext_fn", "gen_getMapContext_fn()Luts/sdk/modules/DCloudUniMapTencent/MapContext;", 0), Function0<MapContext> {
    override fun invoke(): MapContext{
        return (this.receiver as UniChooseLocation).gen_getMapContext_fn()
    }
}
