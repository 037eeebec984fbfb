/*
 * Adapts the image component's preview action into a no-argument callable bound to one instance.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXImageXImagePrevImageClosure(val image: GenUniModulesTmxUiComponentsXImageXImage): () -> Unit {
    override fun invoke() {
        this.image.gen_prevImage_fn()
    }
}
