/*
 * Runs the slider's gen_getNodeInfo_fn whenever it is invoked with no arguments, and ignores any
 * result.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderGetNodeInfoClosure(private val slider: GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSlider): Function0<Unit?> {
    override fun invoke() {
        slider.gen_getNodeInfo_fn()
    }
}
