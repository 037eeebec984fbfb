/*
 * Wraps the image component's gen_imgLoad2_fn as a one-argument function value taking a
 * UniImageLoadEvent.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniImageLoadEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Unlike the imgLoad wrapper, which takes no arguments, this one has arity 1 and carries the load
 * event.
 */
internal class GenUniModulesTwUiComponentsTwImageTwImageImgLoad2Closure(receiver: Any) : FunctionReferenceImpl(1, receiver, GenUniModulesTwUiComponentsTwImageTwImage::class.java, "gen_imgLoad2_fn", "gen_imgLoad2_fn(Lio/dcloud/uniapp/runtime/UniImageLoadEvent;)V", 0), (UniImageLoadEvent) -> Unit {
    /**
     * Passes the load event through unchanged to the bound image.
     */
    override fun invoke(p1: UniImageLoadEvent): Unit {
        (this.receiver as GenUniModulesTwUiComponentsTwImageTwImage).gen_imgLoad2_fn(p1)
    }
}
