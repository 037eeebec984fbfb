/*
 * Wraps the receiver's close method as a no-argument function that forwards each call.
 */
package uts.sdk.modules.DCloudUniPreviewImage

internal class UniUniPreviewImageItemClosePreviewImageClosure(private val receiver: UniUniPreviewImageItem) : () -> Unit {
    override operator fun invoke() {
        return receiver.gen_closePreviewImage_fn()
    }
}
