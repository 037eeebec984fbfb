/*
 * Copies hue, saturation and alpha from hsla and fixes lightness at 30, giving the same shape as
 * ActiveFontColor.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class DefaultFontColor internal constructor(hsla: AtomicReference<UTSJSONObject?>) : UTSJSONObject() {
    var h: Number = hsla.get()!!.getNumber("h")!!
    var s: Number = hsla.get()!!.getNumber("s")!!
    var a: Number = hsla.get()!!.getNumber("a")!!
    var l: Number = 30
}
