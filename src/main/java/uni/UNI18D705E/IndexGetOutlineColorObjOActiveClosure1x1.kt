/*
 * Builds the active outline style with a transparent background and shadow. Its border comes from
 * ActiveBorderColor, and its font colour is chosen by lightness and alpha. Both colour objects go
 * through hslaToRgbCss.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import java.util.concurrent.atomic.AtomicReference

class IndexGetOutlineColorObjOActiveClosure1x1 internal constructor(
    lightness: AtomicReference<Number?>,
    hsla: AtomicReference<UTSJSONObject?>,
    borderLightness: AtomicReference<Number?>
) : UTSJSONObject() {
    var background: String = "transparent"
    /**
     * This reads the same hsla as the font colour, so the border keeps the font's hue and
     * saturation.
     */
    var borderColor: String = hslaToRgbCss(ActiveBorderColor(hsla, borderLightness))
    // Dark, visible colours keep their own shade; otherwise a darker variant is used
    var fontColor: String = if (lightness.get()!! < 0.6 && hsla.get()!!.getNumber("a")!! > 0.1) hslaToRgbCss(hsla.get()!!) else hslaToRgbCss(ActiveFontColor(hsla))
    var shadow: String = "transparent"
}
