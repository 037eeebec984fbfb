/*
 * Forwards a nullable touch event to the receiver's preventDefaultScall method; null is passed on
 * here, not filtered.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class UniUniPreviewImageItemPreventDefaultScallClosure(private val receiver: UniUniPreviewImageItem) : (UniTouchEvent?) -> Unit {
    override operator fun invoke(ev: UniTouchEvent?) {
        return receiver.gen_preventDefaultScall_fn(ev)
    }
}
