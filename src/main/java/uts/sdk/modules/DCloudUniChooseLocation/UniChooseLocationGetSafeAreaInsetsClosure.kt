/*
 * Bound no-argument function: invoke casts the stored receiver to UniChooseLocation and calls
 * gen_getSafeAreaInsets_fn. The arity 0 and "()V" descriptor match that method's signature.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uts.sdk.modules.DCloudUniChooseLocation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniChooseLocationGetSafeAreaInsetsClosure (r: Any?) : FunctionReferenceImpl(0, r, UniChooseLocation::class.java, "gen_getSafeAreaInsets_fn", "gen_getSafeAreaInsets_fn()V", 0), Function0<Unit> {
    override fun invoke(){
        (this.receiver as UniChooseLocation).gen_getSafeAreaInsets_fn()
    }
}
