/*
 * Builds the resting border's HSLA object from borderHsla's hue and saturation, with an alpha of
 * 1.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus
import java.util.concurrent.atomic.AtomicReference

class DefaultBorderColor internal constructor(borderHsla: AtomicReference<UTSJSONObject?>, borderLightness: AtomicReference<Number?>) : UTSJSONObject() {
    var h: Number = borderHsla.get()!!.getNumber("h")!!
    var s: Number = borderHsla.get()!!.getNumber("s")!!
    var a: Number = 1
    /**
     * The UTS plus adds 5 without clamping, so a borderLightness of 40 gives 45.
     */
    var l: Number = borderLightness.get()!! + 5
}
