/*
 * Adapts the image component's resize step into a no-argument callable bound to one instance.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXImageXImageResizeClosure(val image: GenUniModulesTmxUiComponentsXImageXImage): () -> Unit {
    override fun invoke() {
        this.image.gen_resize_fn()
    }
}
