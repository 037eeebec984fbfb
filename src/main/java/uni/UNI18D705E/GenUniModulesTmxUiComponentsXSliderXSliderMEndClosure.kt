package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTouchEvent

/**
 * Forwards each UniTouchEvent it receives to the slider's gen_mEnd_fn, so it fits wherever a touch
 * handler function is expected.
 */
class GenUniModulesTmxUiComponentsXSliderXSliderMEndClosure (val slider: GenUniModulesTmxUiComponentsXSliderXSlider): Function1<UniTouchEvent, Unit> {
    override fun invoke(e: UniTouchEvent) {
        this.slider.gen_mEnd_fn(e);
    }
}
