/*
 * Adapts the image component's error handler into a callable that takes an image error event.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniImageErrorEvent

internal class GenUniModulesTmxUiComponentsXImageXImageImgErrorClosure(val image: GenUniModulesTmxUiComponentsXImageXImage): (UniImageErrorEvent) -> Unit {
    override fun invoke(p0: UniImageErrorEvent) {
        this.image.gen_imgError_fn(p0)
    }
}
