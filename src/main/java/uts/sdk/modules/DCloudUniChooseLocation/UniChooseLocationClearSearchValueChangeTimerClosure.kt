/*
 * Exposes UniChooseLocation.gen_clearSearchValueChangeTimer_fn as a Function0: each invoke casts
 * the stored receiver and calls that method once. The arity 0 and the "()V" descriptor match a
 * no-argument method returning nothing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uts.sdk.modules.DCloudUniChooseLocation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniChooseLocationClearSearchValueChangeTimerClosure (r: Any?) : FunctionReferenceImpl(0, r, UniChooseLocation::class.java, "gen_clearSearchValueChangeTimer_fn", "gen_clearSearchValueChangeTimer_fn()V", 0), Function0<Unit> {
    override fun invoke(){
        (this.receiver as UniChooseLocation).gen_clearSearchValueChangeTimer_fn()
    }
}
