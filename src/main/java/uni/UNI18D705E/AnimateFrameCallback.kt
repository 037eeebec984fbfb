/*
 * Drives one xAnimate through Choreographer frames. Each doFrame computes progress from the
 * elapsed time plus any saved progress, writes interpolated attribute values through _setAttr, and
 * then posts itself for the next frame, pauses, or ends the cycle. All state lives in the xAnimate
 * held by ref, which this callback both reads and changes. At the end of a cycle it advances to
 * the next attribute in sequential mode and flips _tyty when tyty is set. It re-runs through
 * _run_andriod until loop is used up, then calls completeCallBack.
 */
package uni.UNI18D705E

import android.view.Choreographer
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.times
import kotlin.jvm.internal.Ref

internal class AnimateFrameCallback(val ref: Ref.ObjectRef<xAnimate>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        // A startTime of zero or below counts as unset, so the first frame stamps it and p starts
        // from the saved progress.
        if (ref.element.startTime <= 0) {
            ref.element.startTime = Date.now()
        }
        // This is the elapsed fraction plus the saved progress, capped at 1; for example,
        // startTime 1000, now 1500, duration 1000 and progress 0.2 give p = 0.7.
        val p = Math.min(((Date.now() - ref.element.startTime) / ref.element.duration) + ref.element.progress, 1)
        if (ref.element.element != null) {
            // Without isDescPlay every attribute is updated each frame; with it, only the
            // attribute at attrIndex is updated.
            if (!ref.element.isDescPlay) {
                var i: Number = 0
                while (i < ref.element.tagetsAttr.length) {
                    val iAttr = ref.element.tagetsAttr[i]
                    if (!ref.element.isColorStyle(iAttr.name)) {
                        // end holds from and start holds to, so value runs from from toward to;
                        // for example, from 0, to 100 and p 0.25 without easing give 25, or 75
                        // when reversed.
                        val end = parseFloat(iAttr.from)
                        val start = parseFloat(iAttr.to)
                        var diff = start - end
                        var easeValue: Number = 1
                        if (ref.element.easing != null) {
                            easeValue = ref.element.easing!!(p)
                        }
                        // An easing result of exactly 1 falls back to p.
                        var value = end + (diff * if (numberEquals(easeValue, 1)) p else easeValue)
                        // When reverse or _tyty is set, the value runs from to back toward from.
                        if (ref.element.reverse || ref.element._tyty) {
                            diff = end - start
                            value = start + (diff * if (numberEquals(easeValue, 1)) p else easeValue)
                        }
                        if (ref.element.element != null) {
                            ref.element._setAttr(iAttr.name, value, iAttr.unit, p, iAttr!!)
                        }
                    } else {
                        if (ref.element.element != null) {
                            // Attributes that isColorStyle accepts skip numeric interpolation and
                            // are passed 0, with p and iAttr passed as for the others.
                            ref.element._setAttr(iAttr.name, 0, iAttr.unit, p, iAttr!!)
                        }
                    }
                    i++
                }
            } else {
                if (ref.element.attrIndex < ref.element.tagetsAttr.length) {
                    val iAttr = ref.element.tagetsAttr[ref.element.attrIndex]
                    // In sequential mode the progress is also stored on the attribute itself.
                    iAttr.progress = p!!
                    if (!ref.element.isColorStyle(iAttr.name)) {
                        val end = parseFloat(iAttr.from)
                        val start = parseFloat(iAttr.to)
                        val diff = start - end
                        var easeValue: Number = 1
                        if (ref.element.easing != null) {
                            easeValue = ref.element.easing!!(p)
                        }
                        var value = end + (diff * if (numberEquals(easeValue, 1)) p else easeValue)
                        if (ref.element.reverse || ref.element._tyty) {
                            value = start + ((end - start) * if (numberEquals(easeValue, 1)) p else easeValue)
                        }
                        if (ref.element.element != null) {
                            ref.element._setAttr(iAttr.name, value, iAttr.unit, p, iAttr!!)
                        }
                    } else {
                        if (ref.element.element != null) {
                            ref.element._setAttr(iAttr.name, 0, iAttr.unit, p, iAttr!!)
                        }
                    }
                }
            }
        }
        // Reaching p of 1 and _isStopping both fall through to the end-of-cycle handling below.
        if (p < 1 && !ref.element._isStopping) {
            // Pausing saves p into progress so the next run resumes there through the formula
            // above, and stops without posting another frame.
            if (ref.element.pauseing) {
                ref.element.running = false
                console.log(ref.element.pauseing, "动画暂停")
                ref.element.progress = p
                return
            }
            // If running is already false, the callback simply stops posting frames.
            if (p < 1 && ref.element.running) {
                ref.element.doCallBack(p)
                ref.element.ChoreographerDemo!!.postFrameCallback(this)
            }
            return
        }
        // Sequential mode moves to the next attribute and restarts until attrIndex reaches
        // tagetsAttr.length; only after that does loop counting apply.
        if (ref.element.isDescPlay && ref.element.attrIndex < ref.element.tagetsAttr.length) {
            ref.element.attrIndex++
            ref.element.progress = 0!!
            ref.element._run_andriod()
            return
        }
        ref.element.progress = 0!!
        if (ref.element.tyty) {
            ref.element._tyty = !ref.element._tyty
        }
        // A loop of -1 repeats forever without counting.
        if (numberEquals(ref.element.loop, -1)) {
            ref.element._run_andriod()
            return
        }
        // Counts finished cycles; if _loop starts at 0, loop 2 reruns once after the first cycle
        // and completes after the second.
        ref.element._loop++!!
        if (ref.element._loop < ref.element.loop) {
            ref.element._run_andriod()
            return
        }
        ref.element.running = false
        ref.element.completeCallBack()
    }
}
