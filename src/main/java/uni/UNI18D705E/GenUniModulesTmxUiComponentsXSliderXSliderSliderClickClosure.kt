package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniPointerEvent

/**
 * Routes each UniPointerEvent to the slider's gen_sliderClick_fn, so the click handling can be
 * passed around as a function value.
 */
class GenUniModulesTmxUiComponentsXSliderXSliderSliderClickClosure (val slider: GenUniModulesTmxUiComponentsXSliderXSlider): Function1<UniPointerEvent, Unit> {
    override fun invoke(e: UniPointerEvent) {
        this.slider.gen_sliderClick_fn(e);
    }
}
