/*
 * Forwards image error events to the receiver's error handler as a single-argument function value.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.runtime.UniImageErrorEvent

internal class UniUniPreviewImageItemPreviewImageErrorClosure(private val receiver: UniUniPreviewImageItem) : (UniImageErrorEvent) -> Unit {
    override operator fun invoke(e: UniImageErrorEvent) {
        return receiver.gen_previewImageError_fn(e)
    }
}
