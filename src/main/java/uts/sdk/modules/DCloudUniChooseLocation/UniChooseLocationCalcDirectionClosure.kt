/*
 * Binds UniChooseLocation.gen_calcDirection_fn as a two-argument function: invoke passes both
 * PoiLocation values to the receiver in the order given and returns its String. The arity 2 given
 * to FunctionReferenceImpl matches Function2.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uts.sdk.modules.DCloudUniChooseLocation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniChooseLocationCalcDirectionClosure (r: Any?) : FunctionReferenceImpl(2, r, UniChooseLocation::class.java, "gen_calcDirection_fn", "gen_calcDirection_fn(Luts/sdk/modules/DCloudUniChooseLocation/PoiLocation;Luts/sdk/modules/DCloudUniChooseLocation/PoiLocation;)Ljava/lang/String;", 0), Function2<PoiLocation, PoiLocation, String> {
    override fun invoke(p0: PoiLocation, p1: PoiLocation): String{
        return (this.receiver as UniChooseLocation).gen_calcDirection_fn(p0, p1)
    }
}
