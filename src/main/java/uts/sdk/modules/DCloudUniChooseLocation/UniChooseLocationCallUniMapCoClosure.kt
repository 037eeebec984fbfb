/*
 * Adapts UniChooseLocation.gen_callUniMapCo_fn to a two-argument function: invoke forwards the
 * String and UTSJSONObject unchanged and returns the method's UTSPromise of UTSJSONObject. The
 * descriptor string given to FunctionReferenceImpl must match that method's JVM signature.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uts.sdk.modules.DCloudUniChooseLocation

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UniChooseLocationCallUniMapCoClosure (r: Any?) : FunctionReferenceImpl(2, r, UniChooseLocation::class.java, "gen_callUniMapCo_fn", "gen_callUniMapCo_fn(Ljava/lang/String;Lio/dcloud/uts/UTSJSONObject;)Lio/dcloud/uts/UTSPromise;", 0), Function2<String, UTSJSONObject, UTSPromise<UTSJSONObject>> {
    override fun invoke(p0: String, p1: UTSJSONObject): UTSPromise<UTSJSONObject>{
        return (this.receiver as UniChooseLocation).gen_callUniMapCo_fn(p0, p1)
    }
}
