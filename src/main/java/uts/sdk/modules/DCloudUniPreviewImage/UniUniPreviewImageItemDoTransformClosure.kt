/*
 * Lets the receiver's transform method be passed around as a function; the callback goes through
 * untouched.
 */
package uts.sdk.modules.DCloudUniPreviewImage

internal class UniUniPreviewImageItemDoTransformClosure(private val receiver: UniUniPreviewImageItem) : (() -> Unit) -> Unit {
    override operator fun invoke(callBack: () -> Unit) {
        return receiver.gen_doTransform_fn(callBack)
    }
}
