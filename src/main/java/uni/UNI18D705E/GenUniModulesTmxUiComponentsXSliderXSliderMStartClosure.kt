package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTouchEvent

/**
 * Passes each incoming UniTouchEvent straight to the slider's gen_mStart_fn and can be supplied
 * wherever a touch handler is required.
 */
class GenUniModulesTmxUiComponentsXSliderXSliderMStartClosure (val slider: GenUniModulesTmxUiComponentsXSliderXSlider): Function1<UniTouchEvent, Unit> {
    override fun invoke(e: UniTouchEvent) {
        this.slider.gen_mStart_fn(e);
    }
}
