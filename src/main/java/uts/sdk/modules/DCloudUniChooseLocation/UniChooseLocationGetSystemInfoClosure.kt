/*
 * Turns a receiver into a Function0 whose invoke casts it to UniChooseLocation and runs
 * gen_getSystemInfo_fn, throwing ClassCastException for other receivers.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uts.sdk.modules.DCloudUniChooseLocation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniChooseLocationGetSystemInfoClosure (r: Any?) : FunctionReferenceImpl(0, r, UniChooseLocation::class.java, "gen_getSystemInfo_fn", "gen_getSystemInfo_fn()V", 0), Function0<Unit> {
    override fun invoke(){
        (this.receiver as UniChooseLocation).gen_getSystemInfo_fn()
    }
}
