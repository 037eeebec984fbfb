/*
 * Adapts the image component's no-argument load handler into a callable bound to one instance.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXImageXImageImgLoadClosure(val image: GenUniModulesTmxUiComponentsXImageXImage): () -> Unit {
    override fun invoke() {
        this.image.gen_imgLoad_fn()
    }
}
