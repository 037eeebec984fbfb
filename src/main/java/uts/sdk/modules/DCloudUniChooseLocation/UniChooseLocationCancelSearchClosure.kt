/*
 * Turns a receiver into a no-argument function; invoke casts it to UniChooseLocation and runs
 * gen_cancelSearch_fn, and a receiver of another type throws ClassCastException.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uts.sdk.modules.DCloudUniChooseLocation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniChooseLocationCancelSearchClosure (r: Any?) : FunctionReferenceImpl(0, r, UniChooseLocation::class.java, "gen_cancelSearch_fn", "gen_cancelSearch_fn()V", 0), Function0<Unit> {
    override fun invoke(){
        (this.receiver as UniChooseLocation).gen_cancelSearch_fn()
    }
}
