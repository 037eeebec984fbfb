/*
 * Adapts the image component's second load handler into a callable that takes an image load event.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniImageLoadEvent

internal class GenUniModulesTmxUiComponentsXImageXImageImgLoad2Closure(val image: GenUniModulesTmxUiComponentsXImageXImage): (UniImageLoadEvent) -> Unit {
    override fun invoke(p0: UniImageLoadEvent) {
        this.image.gen_imgLoad2_fn(p0)
    }
}
