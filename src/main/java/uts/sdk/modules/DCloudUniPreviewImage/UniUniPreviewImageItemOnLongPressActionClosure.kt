/*
 * Wraps the receiver's long-press action as a no-argument function that forwards each call.
 */
package uts.sdk.modules.DCloudUniPreviewImage

internal class UniUniPreviewImageItemOnLongPressActionClosure(private val receiver: UniUniPreviewImageItem) : () -> Unit {
    override operator fun invoke() {
        return receiver.gen_onLongPressAction_fn()
    }
}
