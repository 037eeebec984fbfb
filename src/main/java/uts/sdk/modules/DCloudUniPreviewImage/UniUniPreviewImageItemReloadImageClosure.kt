/*
 * Forwards pointer events to the receiver's reload method as a single-argument function value.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.runtime.UniPointerEvent

internal class UniUniPreviewImageItemReloadImageClosure(private val receiver: UniUniPreviewImageItem) : (UniPointerEvent) -> Unit {
    override operator fun invoke(event: UniPointerEvent) {
        return receiver.gen_reloadImage_fn(event)
    }
}
