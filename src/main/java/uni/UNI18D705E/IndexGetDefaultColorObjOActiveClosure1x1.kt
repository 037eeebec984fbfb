/*
 * Assembles the pressed-state style. Background and border are both derived from the same HSL
 * object and passed to hslaToRgbCss, where the background is darkened by 5 and the border by 10.
 * Font color and shadow are read from the other references.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import java.util.concurrent.atomic.AtomicReference

class IndexGetDefaultColorObjOActiveClosure1x1 : UTSJSONObject {
    internal constructor(
        hueRing: AtomicReference<Number?>,
        HUE_INI: AtomicReference<Number?>,
        defaultBoxColorHsl: AtomicReference<UTSJSONObject?>,
        defaultBoxActiveShadow: AtomicReference<String?>
    ) {
        background = hslaToRgbCss(ActiveBackgroundHsl(defaultBoxColorHsl));
        borderColor = hslaToRgbCss(ActiveBorderHsl(defaultBoxColorHsl));
        // The text is white only when hueRing is below HUE_INI and alpha is above 0.1. With an
        // alpha of 0.05, the text is black.
        fontColor = if (hueRing.get()!! < HUE_INI.get()!!) {
            if (defaultBoxColorHsl.get()!!.getNumber("a")!! > 0.1) {
                "#ffffff";
            } else {
                "#000000";
            };
        } else {
            "#000000";
        };
        shadow = defaultBoxActiveShadow.get()!!;
    }
    var background: String
    var borderColor: String
    var fontColor: String
    var shadow: String
}
