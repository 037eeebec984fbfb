/*
 * Turns the receiver's image-size method into a function value that takes width and height and
 * forwards both unchanged.
 */
package uts.sdk.modules.DCloudUniPreviewImage

internal class UniUniPreviewImageItemCaculatorImageSizeClosure(private val receiver: UniUniPreviewImageItem) : (Number, Number) -> Unit {
    override operator fun invoke(width: Number, height: Number) {
        return receiver.gen_caculatorImageSize_fn(width, height)
    }
}
