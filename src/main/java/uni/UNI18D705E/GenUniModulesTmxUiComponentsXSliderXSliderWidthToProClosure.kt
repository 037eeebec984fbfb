package uni.UNI18D705E

/**
 * Exposes the slider's gen_widthToPro_fn as a Number-to-Number function that passes its result
 * back as is.
 */
class GenUniModulesTmxUiComponentsXSliderXSliderWidthToProClosure (val slider: GenUniModulesTmxUiComponentsXSliderXSlider): Function1<Number, Number> {
    override fun invoke(width: Number): Number {
        return this.slider.gen_widthToPro_fn(width);
    }
}
