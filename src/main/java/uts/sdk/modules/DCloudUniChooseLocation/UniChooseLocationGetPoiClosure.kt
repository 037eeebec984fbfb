/*
 * One-argument function reference: invoke passes the String to the receiver's gen_getPoi_fn and
 * returns nothing; a receiver that isn't a UniChooseLocation throws ClassCastException.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uts.sdk.modules.DCloudUniChooseLocation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniChooseLocationGetPoiClosure (r: Any?) : FunctionReferenceImpl(1, r, UniChooseLocation::class.java, "gen_getPoi_fn", "gen_getPoi_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(p0: String){
        (this.receiver as UniChooseLocation).gen_getPoi_fn(p0)
    }
}
