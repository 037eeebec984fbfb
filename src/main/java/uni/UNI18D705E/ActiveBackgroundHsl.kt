/*
 * Builds the pressed-state background color in HSL form from the color object held in the
 * reference, copying hue, saturation and alpha unchanged and changing only the lightness.
 */
package uni.UNI18D705E

import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import java.util.concurrent.atomic.AtomicReference

class ActiveBackgroundHsl : UTSJSONObject {
    /**
     * The reference must hold an object with numeric h, s, a and l entries, or the !! checks
     * throw.
     */
    internal constructor(defaultBoxBackgroundColor: AtomicReference<UTSJSONObject?>) {
        h = defaultBoxBackgroundColor.get()!!.getNumber("h")!!;
        s = defaultBoxBackgroundColor.get()!!.getNumber("s")!!;
        a = defaultBoxBackgroundColor.get()!!.getNumber("a")!!;
        // lightness lowered by 5, kept within [0, l]
        l = Math.min(
            Math.max(0, defaultBoxBackgroundColor.get()!!.getNumber("l")!! - 5),
            defaultBoxBackgroundColor.get()!!.getNumber("l")!!
        );
    }
    var h: Number
    var s: Number
    var a: Number
    /**
     * For example, a stored l of 50 gives 45, and a stored l of 3 gives 0.
     */
    var l: Number
}
