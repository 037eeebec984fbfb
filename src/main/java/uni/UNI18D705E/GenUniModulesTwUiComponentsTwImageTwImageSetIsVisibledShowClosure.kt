/*
 * Wraps the image component's gen_setIsVisibledShow_fn as a no-argument function value bound to
 * one image instance.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18D705E

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenUniModulesTwUiComponentsTwImageTwImageSetIsVisibledShowClosure(receiver: Any) : FunctionReferenceImpl(0, receiver, GenUniModulesTwUiComponentsTwImageTwImage::class.java, "gen_setIsVisibledShow_fn", "gen_setIsVisibledShow_fn()V", 0), () -> Unit {
    /**
     * Each call casts the stored receiver to the image type, then delegates without arguments.
     */
    override fun invoke(): Unit {
        (this.receiver as GenUniModulesTwUiComponentsTwImageTwImage).gen_setIsVisibledShow_fn()
    }
}
