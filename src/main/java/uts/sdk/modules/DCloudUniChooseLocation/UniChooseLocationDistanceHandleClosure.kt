/*
 * One-argument function reference: invoke hands the Number to the receiver's gen_distanceHandle_fn
 * and returns the String it produces. The receiver must be a UniChooseLocation, or the cast throws
 * ClassCastException.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uts.sdk.modules.DCloudUniChooseLocation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniChooseLocationDistanceHandleClosure (r: Any?) : FunctionReferenceImpl(1, r, UniChooseLocation::class.java, "gen_distanceHandle_fn", "gen_distanceHandle_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), Function1<Number, String> {
    override fun invoke(p0: Number): String{
        return (this.receiver as UniChooseLocation).gen_distanceHandle_fn(p0)
    }
}
