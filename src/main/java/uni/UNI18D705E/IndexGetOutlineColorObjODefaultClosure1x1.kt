/*
 * Builds the default outline style with a transparent background and shadow. Its border comes from
 * DefaultBorderColor, and its font colour comes from the same lightness and alpha test as the
 * active style.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import java.util.concurrent.atomic.AtomicReference

class IndexGetOutlineColorObjODefaultClosure1x1 internal constructor(
    lightness: AtomicReference<Number?>,
    hsla: AtomicReference<UTSJSONObject?>,
    borderHsla: AtomicReference<UTSJSONObject?>,
    borderLightness: AtomicReference<Number?>
) : UTSJSONObject() {
    var background: String = "transparent"
    /**
     * Hue and saturation come from borderHsla here, not from hsla as in the active style.
     */
    var borderColor: String = hslaToRgbCss(DefaultBorderColor(borderHsla, borderLightness))
    // Dark, visible colours keep their own shade; otherwise a darker variant is used
    var fontColor: String = if (lightness.get()!! < 0.6 && hsla.get()!!.getNumber("a")!! > 0.1) hslaToRgbCss(hsla.get()!!) else hslaToRgbCss(DefaultFontColor(hsla))
    /**
     * For example, lightness 0.5 with alpha 0.8 keeps hsla itself, while lightness 0.7 falls back
     * to DefaultFontColor at lightness 30.
     */
    var shadow: String = "transparent"
}
