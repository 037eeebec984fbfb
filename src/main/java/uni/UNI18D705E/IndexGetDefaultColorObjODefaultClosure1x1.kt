/*
 * Produces a slightly darker copy of an HSL color object, copying hue, saturation and alpha and
 * adjusting only the lightness.
 */
package uni.UNI18D705E

import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import java.util.concurrent.atomic.AtomicReference

class IndexGetDefaultColorObjODefaultClosure1x1 : UTSJSONObject {
    /**
     * The reference must hold h, s, a and l as numbers, because an empty reference or a missing
     * key makes the !! checks throw.
     */
    internal constructor(saturationRingNameBackground: AtomicReference<UTSJSONObject?>) {
        h = saturationRingNameBackground.get()!!.getNumber("h")!!;
        s = saturationRingNameBackground.get()!!.getNumber("s")!!;
        a = saturationRingNameBackground.get()!!.getNumber("a")!!;
        // lightness lowered by 3, kept within [0, l]
        l = Math.min(
            Math.max(0, saturationRingNameBackground.get()!!.getNumber("l")!! - 3),
            saturationRingNameBackground.get()!!.getNumber("l")!!
        );
    }
    var h: Number
    var s: Number
    var a: Number
    /**
     * For example, a stored l of 60 gives 57, and a stored l of 2 gives 0.
     */
    var l: Number
}
