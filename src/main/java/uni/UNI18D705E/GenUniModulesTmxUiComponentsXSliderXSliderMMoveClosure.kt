package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTouchEvent

/**
 * Hands every UniTouchEvent it is called with to the slider's gen_mMove_fn, so it can serve as a
 * touch callback.
 */
class GenUniModulesTmxUiComponentsXSliderXSliderMMoveClosure (val slider: GenUniModulesTmxUiComponentsXSliderXSlider): Function1<UniTouchEvent, Unit> {
    override fun invoke(e: UniTouchEvent) {
        this.slider.gen_mMove_fn(e);
    }
}
