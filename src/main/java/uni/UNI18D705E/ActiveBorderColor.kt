/*
 * Builds the active border's HSLA object, taking hue and saturation from source, lightness from
 * borderLightness, and a fixed alpha of 1.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class ActiveBorderColor internal constructor(source: AtomicReference<UTSJSONObject?>, borderLightness: AtomicReference<Number?>) : UTSJSONObject() {
    /**
     * An empty source, or a source without h, throws NullPointerException here.
     */
    var h: Number = source.get()!!.getNumber("h")!!
    var s: Number = source.get()!!.getNumber("s")!!
    var a: Number = 1
    var l: Number = borderLightness.get()!!
}
