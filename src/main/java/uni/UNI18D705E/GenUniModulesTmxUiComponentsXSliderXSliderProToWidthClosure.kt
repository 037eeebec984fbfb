package uni.UNI18D705E

/**
 * Provides a no-argument function that returns whatever the slider's gen_ProToWidth_fn computes.
 */
class GenUniModulesTmxUiComponentsXSliderXSliderProToWidthClosure (val slider: GenUniModulesTmxUiComponentsXSliderXSlider): Function0<Number> {
    override fun invoke(): Number {
        return this.slider.gen_ProToWidth_fn();
    }
}
