/*
 * Forwards a nullable touch event plus the doubleTapTime and decay numbers to the receiver's
 * style-update method, in the same order.
 */
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class UniUniPreviewImageItemUpdateStyleClosure(private val receiver: UniUniPreviewImageItem) : (UniTouchEvent?, Number, Number) -> Unit {
    override operator fun invoke(e: UniTouchEvent?, doubleTapTime: Number, decay: Number) {
        return receiver.gen_updateStyle_fn(e, doubleTapTime, decay)
    }
}
