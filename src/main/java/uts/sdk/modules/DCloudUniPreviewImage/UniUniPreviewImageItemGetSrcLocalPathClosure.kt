/*
 * Passes a source string to the receiver's local-path method; nothing is returned to the caller.
 */
package uts.sdk.modules.DCloudUniPreviewImage

internal class UniUniPreviewImageItemGetSrcLocalPathClosure(private val receiver: UniUniPreviewImageItem) : (String) -> Unit {
    override operator fun invoke(src: String) {
        return receiver.gen_getSrcLocalPath_fn(src)
    }
}
