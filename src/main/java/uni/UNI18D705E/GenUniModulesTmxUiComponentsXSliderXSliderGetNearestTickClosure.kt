/*
 * Adapts the slider's gen_getNearestTick_fn to a four-Number function: targetValue, tickWidth,
 * newValue and oldValue pass through in that order, and the Number result comes back unchanged.
 */
package uni.UNI18D705E

class GenUniModulesTmxUiComponentsXSliderXSliderGetNearestTickClosure (val slider: GenUniModulesTmxUiComponentsXSliderXSlider): Function4<Number, Number, Number, Number, Number> {
    override fun invoke(targetValue: Number, tickWidth: Number, newValue: Number, oldValue: Number): Number {
        return this.slider.gen_getNearestTick_fn(targetValue, tickWidth, newValue, oldValue);
    }
}
