package uni.UNI18D705E

/**
 * Wraps the slider's gen_proToValue_fn as a Number-to-Number function that returns its result as
 * is.
 */
class GenUniModulesTmxUiComponentsXSliderXSliderProToValueClosure (val slider: GenUniModulesTmxUiComponentsXSliderXSlider): Function1<Number, Number> {
    override fun invoke(pro: Number): Number {
        return this.slider.gen_proToValue_fn(pro);
    }
}
