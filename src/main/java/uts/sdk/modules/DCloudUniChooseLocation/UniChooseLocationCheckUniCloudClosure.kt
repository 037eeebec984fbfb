/*
 * No-argument function bound to a receiver: invoke casts the receiver to UniChooseLocation and
 * calls gen_checkUniCloud_fn, returning nothing; other receiver types throw ClassCastException.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uts.sdk.modules.DCloudUniChooseLocation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniChooseLocationCheckUniCloudClosure (r: Any?) : FunctionReferenceImpl(0, r, UniChooseLocation::class.java, "gen_checkUniCloud_fn", "gen_checkUniCloud_fn()V", 0), Function0<Unit> {
    override fun invoke(){
        (this.receiver as UniChooseLocation).gen_checkUniCloud_fn()
    }
}
