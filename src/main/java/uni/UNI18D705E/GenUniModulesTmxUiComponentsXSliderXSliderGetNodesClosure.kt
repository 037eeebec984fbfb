package uni.UNI18D705E

/**
 * Lets callers trigger the slider's gen_getNodes_fn through a no-argument function value.
 */
class GenUniModulesTmxUiComponentsXSliderXSliderGetNodesClosure (val slider: GenUniModulesTmxUiComponentsXSliderXSlider): Function0<Unit> {
    override fun invoke() {
        this.slider.gen_getNodes_fn();
    }
}
