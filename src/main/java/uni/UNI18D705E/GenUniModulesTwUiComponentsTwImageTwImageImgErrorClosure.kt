/*
 * Wraps the image component's gen_imgError_fn as a one-argument function value taking a
 * UniImageErrorEvent.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniImageErrorEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the signature string describe the single UniImageErrorEvent parameter that invoke
 * forwards.
 */
internal class GenUniModulesTwUiComponentsTwImageTwImageImgErrorClosure(receiver: Any) : FunctionReferenceImpl(1, receiver, GenUniModulesTwUiComponentsTwImageTwImage::class.java, "gen_imgError_fn", "gen_imgError_fn(Lio/dcloud/uniapp/runtime/UniImageErrorEvent;)V", 0), (UniImageErrorEvent) -> Unit {
    /**
     * Passes the error event through unchanged to the bound image.
     */
    override fun invoke(p1: UniImageErrorEvent): Unit {
        (this.receiver as GenUniModulesTwUiComponentsTwImageTwImage).gen_imgError_fn(p1)
    }
}
