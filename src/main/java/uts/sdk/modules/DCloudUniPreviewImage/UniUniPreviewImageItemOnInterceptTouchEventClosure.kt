/*
 * Forwards a nullable touch event to the receiver's intercept handler; null is passed on here, not
 * filtered.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class UniUniPreviewImageItemOnInterceptTouchEventClosure(private val receiver: UniUniPreviewImageItem) : (UniTouchEvent?) -> Unit {
    override operator fun invoke(_event: UniTouchEvent?) {
        return receiver.gen_onInterceptTouchEvent_fn(_event)
    }
}
