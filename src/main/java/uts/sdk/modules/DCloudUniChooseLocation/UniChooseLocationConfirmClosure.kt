/*
 * Wraps a receiver as a Function0 whose invoke casts it to UniChooseLocation and calls
 * gen_confirm_fn, throwing ClassCastException for other receivers.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uts.sdk.modules.DCloudUniChooseLocation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniChooseLocationConfirmClosure (r: Any?) : FunctionReferenceImpl(0, r, UniChooseLocation::class.java, "gen_confirm_fn", "gen_confirm_fn()V", 0), Function0<Unit> {
    override fun invoke(){
        (this.receiver as UniChooseLocation).gen_confirm_fn()
    }
}
