/*
 * Copies hue, saturation and alpha from source into a new HSLA object whose lightness is fixed at
 * 30.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class ActiveFontColor internal constructor(source: AtomicReference<UTSJSONObject?>) : UTSJSONObject() {
    var h: Number = source.get()!!.getNumber("h")!!
    var s: Number = source.get()!!.getNumber("s")!!
    var a: Number = source.get()!!.getNumber("a")!!
    var l: Number = 30
}
