package uni.UNI18D705E

/**
 * Presents the slider's gen_ProToWidthByval_fn as a Number-to-Number function and returns its
 * result without change.
 */
class GenUniModulesTmxUiComponentsXSliderXSliderProToWidthByvalClosure (val slider: GenUniModulesTmxUiComponentsXSliderXSlider): Function1<Number, Number> {
    override fun invoke(pro: Number): Number {
        return this.slider.gen_ProToWidthByval_fn(pro);
    }
}
