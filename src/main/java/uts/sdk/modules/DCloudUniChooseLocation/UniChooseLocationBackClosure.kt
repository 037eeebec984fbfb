/*
 * Wraps a receiver as a no-argument function: invoke casts it to UniChooseLocation and calls
 * gen_back_fn, so any other receiver type throws ClassCastException.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uts.sdk.modules.DCloudUniChooseLocation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniChooseLocationBackClosure (r: Any?) : FunctionReferenceImpl(0, r, UniChooseLocation::class.java, "gen_back_fn", "gen_back_fn()V", 0), Function0<Unit> {
    override fun invoke(){
        (this.receiver as UniChooseLocation).gen_back_fn()
    }
}
