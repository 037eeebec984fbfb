@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uts.sdk.modules.DCloudUniChooseLocation

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps a receiver as a no-argument function: invoke casts it to UniChooseLocation and calls
 * gen_getLocation_fn, so other receiver types throw ClassCastException.
 */
internal class UniChooseLocationGetLocationClosure (r: Any?) : FunctionReferenceImpl(0, r, UniChooseLocation::class.java, "gen_getLocation_fn", "gen_getLocation_fn()V", 0), Function0<Unit> {
    override fun invoke(){
        (this.receiver as UniChooseLocation).gen_getLocation_fn()
    }
}
