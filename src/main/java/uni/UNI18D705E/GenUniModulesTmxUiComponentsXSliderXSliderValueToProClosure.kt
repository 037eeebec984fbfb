package uni.UNI18D705E

/**
 * Wraps the slider's gen_valueToPro_fn as a Number-to-Number function that returns the slider's
 * result unchanged.
 */
class GenUniModulesTmxUiComponentsXSliderXSliderValueToProClosure (val slider: GenUniModulesTmxUiComponentsXSliderXSlider): Function1<Number, Number> {
    override fun invoke(value: Number): Number {
        return this.slider.gen_valueToPro_fn(value);
    }
}
