package uni.UNI18D705E

import android.view.Choreographer
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.includes
import io.dcloud.uts.minus
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref

/**
 * Style animation of one element. AnimateFrameCallback moves each attribute of tagetsAttr from
 * `from` toward `to` over duration on the Choreographer; EnterFrameCallback calls enterCallFun once
 * a frame. doCallBack, completeCallBack and enterCallFun are the progress, complete and enter
 * callbacks, given by a subclass.
 */
open class xAnimate(
    open var element: UniElement?,
    open var tagetsAttr: UTSArray<ATTRGERTS>,
    open var duration: Number
) {
    // 0 means not started: the first frame takes the start time.
    open var startTime: Number = 0
    open var progress: Number = 0
    open var attrIndex: Number = 0
    open var loop: Number = 1
    open var _loop: Number = 0
    open var running: Boolean = false
    open var pauseing: Boolean = false
    open var _isStopping: Boolean = false
    open var reverse: Boolean = false
    open var tyty: Boolean = false
    open var _tyty: Boolean = false
    open var isDescPlay: Boolean = false
    open var easing: ((Number) -> Number)? = null
    open var ChoreographerDemo: Choreographer? = null

    /**
     * True for any style name containing "color" in any case, so both "backgroundColor" and
     * "border-color" take the colour path.
     */
    open fun isColorStyle(name: String): Boolean {
        return name.toLowerCase().includes("color")
    }

    /**
     * Writes the attribute's current value with its unit to the element's style; a colour style
     * takes the colour between `from` and `to` at progress p.
     */
    open fun _setAttr(name: String, value: Number, unit: String, p: Number, attr: ATTRGERTS) {
        // Non-colour styles get the number with its unit appended, e.g. 12 and "px" give "12px".
        var now = value + unit
        if (this.isColorStyle(name)) {
            val from = colorToHsla(attr.from)
            val to = colorToHsla(attr.to)
            // If either end cannot be read as a colour, the style jumps to `to` whatever p is.
            if (from == null || to == null) {
                now = attr.to
            } else {
                // Each channel of rgba(r,g,b,a) goes in a straight line from `from` to `to`.
                val channels = fun(c: UTSJSONObject): List<Number> {
                    return Regex("[\\d.]+").findAll(hslaToRgbCss(c)).map { parseFloat(it.value) }.toList()
                }
                val f = channels(from)
                val t = channels(to)
                val mix = fun(i: Int): Number {
                    // Linear mix per channel, e.g. f 0, t 255, p 0.5 gives 127.5.
                    return f[i] + ((t[i] - f[i]) * p)
                }
                // Red, green and blue are rounded to whole numbers; alpha keeps its fraction.
                now = "rgba(" + Math.round(mix(0)).toString(10) + "," + Math.round(mix(1)).toString(10) + "," + Math.round(mix(2)).toString(10) + "," + mix(3).toString(10) + ")"
            }
        }
        attr.now = now
        // The element must be set by now; the !! throws otherwise.
        this.element!!.style.setProperty(name, now)
    }

    open fun _run_andriod() {
        // Cleared so a restart is timed from its own first frame, not the previous run's.
        this.startTime = 0
        if (this.ChoreographerDemo == null) {
            // Choreographer.getInstance() needs a thread with a Looper and throws otherwise.
            this.ChoreographerDemo = Choreographer.getInstance()
        }
        val ref = Ref.ObjectRef<xAnimate>()
        ref.element = this
        this.ChoreographerDemo!!.postFrameCallback(AnimateFrameCallback(ref))
    }

    open fun doCallBack(p: Number) {}

    open fun completeCallBack() {}

    open fun enterCallFun() {}
}
