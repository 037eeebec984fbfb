/*
 * Exposes the receiver's transform-origin method as a function value; the touch event, which may
 * be null, is passed through unchanged.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class UniUniPreviewImageItemCaculatorTransformOriginClosure(private val receiver: UniUniPreviewImageItem) : (UniTouchEvent?) -> Unit {
    override operator fun invoke(event: UniTouchEvent?) {
        return receiver.gen_caculatorTransformOrigin_fn(event)
    }
}
