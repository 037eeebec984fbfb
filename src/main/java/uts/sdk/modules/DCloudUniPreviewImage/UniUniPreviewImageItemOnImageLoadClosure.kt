/*
 * Forwards image load events to the receiver's load handler, so the handler can be used as a plain
 * function value.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.runtime.UniImageLoadEvent

internal class UniUniPreviewImageItemOnImageLoadClosure(private val receiver: UniUniPreviewImageItem) : (UniImageLoadEvent) -> Unit {
    override operator fun invoke(_event: UniImageLoadEvent) {
        return receiver.gen_onImageLoad_fn(_event)
    }
}
