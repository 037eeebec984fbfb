/*
 * Hands each UniTouchEvent it receives straight to the slider's gen_mEnd_fn, so the slider can be
 * supplied wherever a touch-event callback is expected.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderMEndClosure(private val slider: GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider): Function1<UniTouchEvent, Unit?> {
    override fun invoke(event: UniTouchEvent): Unit? {
        return slider.gen_mEnd_fn(event)
    }
}
