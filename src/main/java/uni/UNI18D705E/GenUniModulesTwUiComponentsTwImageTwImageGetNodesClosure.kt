/*
 * Wraps the image component's gen_getNodes_fn as a no-argument function value bound to one image
 * instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18D705E

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Unlike the chat menu's getNodes wrapper, this signature ends in V, so invoke yields Unit rather
 * than a promise.
 */
internal class GenUniModulesTwUiComponentsTwImageTwImageGetNodesClosure(receiver: Any) : FunctionReferenceImpl(0, receiver, GenUniModulesTwUiComponentsTwImageTwImage::class.java, "gen_getNodes_fn", "gen_getNodes_fn()V", 0), () -> Unit {
    override fun invoke(): Unit {
        (this.receiver as GenUniModulesTwUiComponentsTwImageTwImage).gen_getNodes_fn()
    }
}
