package uts.sdk.modules.DCloudUniPreviewImage

/**
 * Forwards a key to the receiver's language-string lookup and returns whatever string comes back.
 */
internal class UniUniPreviewImageItemGetLanguageStringClosure(private val receiver: UniUniPreviewImageItem) : (String) -> String {
    override operator fun invoke(key: String): String {
        return receiver.gen_getLanguageString_fn(key)
    }
}
