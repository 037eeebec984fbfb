package uni.UNI18D705E

/**
 * Turns the slider's gen_isLeftOrRight_fn into a four-Number function that passes x, y, x1 and y1
 * in order and returns its Number.
 */
class GenUniModulesTmxUiComponentsXSliderXSliderIsLeftOrRightClosure (val slider: GenUniModulesTmxUiComponentsXSliderXSlider): Function4<Number, Number, Number, Number, Number> {
    override fun invoke(x: Number, y: Number, x1: Number, y1: Number): Number {
        return this.slider.gen_isLeftOrRight_fn(x, y, x1, y1);
    }
}
