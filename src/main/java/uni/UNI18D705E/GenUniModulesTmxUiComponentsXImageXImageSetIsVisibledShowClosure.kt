/*
 * Adapts the image component's visibility update into a no-argument callable bound to one
 * instance.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXImageXImageSetIsVisibledShowClosure(val image: GenUniModulesTmxUiComponentsXImageXImage): () -> Unit {
    override fun invoke() {
        this.image.gen_setIsVisibledShow_fn()
    }
}
