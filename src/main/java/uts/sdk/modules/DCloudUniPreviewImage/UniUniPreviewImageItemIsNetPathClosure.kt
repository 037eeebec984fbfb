/*
 * Hands a path to the receiver's net-path check and returns its boolean answer unchanged.
 */
package uts.sdk.modules.DCloudUniPreviewImage

internal class UniUniPreviewImageItemIsNetPathClosure(private val receiver: UniUniPreviewImageItem) : (String) -> Boolean {
    override operator fun invoke(path: String): Boolean {
        return receiver.gen_isNetPath_fn(path)
    }
}
