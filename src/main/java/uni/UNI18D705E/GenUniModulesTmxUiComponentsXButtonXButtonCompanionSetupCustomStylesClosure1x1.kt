/*
 * Wraps the style routine as a function of one Boolean flag. The color, shadow and iconBtn
 * computed refs, the props, and the boxShadow and set* refs are captured at construction and
 * handed over on every call.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GenUniModulesTmxUiComponentsXButtonXButtonCompanionSetupCustomStylesClosure1x1 (
    private val color: ComputedRef<String>,
    private val props: GenUniModulesTmxUiComponentsXButtonXButton,
    private val shadow: ComputedRef<UTSArray<Number>>,
    private val boxShadow: Ref<String>,
    private val iconBtn: ComputedRef<Boolean>,
    private val setBorderColor: Ref<String>,
    private val setBackgroundColor: Ref<String>,
    private val setBackgroundImg: Ref<String>,
    private val setFontColor: Ref<String>
): Function1<Boolean, Unit> {
    /**
     * The flag goes last in the argument list, after every captured value.
     */
    override fun invoke(flag: Boolean): Unit {
        return GenUniModulesTmxUiComponentsXButtonXButton.setupLambda28GenCustomStylesFn(color, props, shadow, boxShadow, iconBtn, setBorderColor, setBackgroundColor, setBackgroundImg, setFontColor, flag)
    }
}
