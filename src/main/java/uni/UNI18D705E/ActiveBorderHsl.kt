/*
 * Builds the pressed-state border color in HSL form from the color object held in the reference,
 * keeping hue, saturation and alpha and darkening only the lightness.
 */
package uni.UNI18D705E

import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import java.util.concurrent.atomic.AtomicReference

class ActiveBorderHsl : UTSJSONObject {
    /**
     * Throws if the reference is empty or any of h, s, a or l is missing.
     */
    internal constructor(defaultBoxBorderColor: AtomicReference<UTSJSONObject?>) {
        h = defaultBoxBorderColor.get()!!.getNumber("h")!!;
        s = defaultBoxBorderColor.get()!!.getNumber("s")!!;
        a = defaultBoxBorderColor.get()!!.getNumber("a")!!;
        // lightness lowered by 10, kept within [0, l]
        l = Math.min(
            Math.max(0, defaultBoxBorderColor.get()!!.getNumber("l")!! - 10),
            defaultBoxBorderColor.get()!!.getNumber("l")!!
        );
    }
    var h: Number
    var s: Number
    var a: Number
    /**
     * For example, a stored l of 40 gives 30, and a stored l of 8 gives 0.
     */
    var l: Number
}
