/*
 * Adapts the image component's node lookup into a no-argument callable bound to one instance.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXImageXImageGetNodesClosure(val image: GenUniModulesTmxUiComponentsXImageXImage): () -> Unit {
    override fun invoke() {
        this.image.gen_getNodes_fn()
    }
}
