/*
 * Bound no-argument function whose invoke casts the receiver to UniChooseLocation and calls
 * gen_closeDialogPage_fn; any other receiver type throws ClassCastException at call time.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uts.sdk.modules.DCloudUniChooseLocation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniChooseLocationCloseDialogPageClosure (r: Any?) : FunctionReferenceImpl(0, r, UniChooseLocation::class.java, "gen_closeDialogPage_fn", "gen_closeDialogPage_fn()V", 0), Function0<Unit> {
    override fun invoke(){
        (this.receiver as UniChooseLocation).gen_closeDialogPage_fn()
    }
}
