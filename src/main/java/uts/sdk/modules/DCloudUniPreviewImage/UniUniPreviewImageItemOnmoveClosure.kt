/*
 * Forwards a non-null touch event to the receiver's move handler as a single-argument function
 * value.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class UniUniPreviewImageItemOnmoveClosure(private val receiver: UniUniPreviewImageItem) : (UniTouchEvent) -> Unit {
    override operator fun invoke(_event: UniTouchEvent) {
        return receiver.gen_onmove_fn(_event)
    }
}
