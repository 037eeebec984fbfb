/*
 * Exposes the slider's gen_getFontSize_fn as a String-to-String function and returns its result
 * unchanged.
 */
package uni.UNI18D705E

class GenUniModulesTmxUiComponentsXSliderXSliderGetFontSizeClosure (val slider: GenUniModulesTmxUiComponentsXSliderXSlider): Function1<String, String> {
    override fun invoke(size: String): String {
        return this.slider.gen_getFontSize_fn(size);
    }
}
