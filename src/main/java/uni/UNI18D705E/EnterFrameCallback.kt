/*
 * Calls enterCallFun on the shared xAnimate every frame and reposts itself while running stays
 * true; _isStopping ends the loop and clears running.
 */
package uni.UNI18D705E

import android.view.Choreographer
import kotlin.jvm.internal.Ref

internal class EnterFrameCallback(val ref: Ref.ObjectRef<xAnimate>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        ref.element.enterCallFun()
        if (ref.element._isStopping) {
            ref.element.running = false
            return
        }
        if (ref.element.running) {
            ref.element.ChoreographerDemo!!.postFrameCallback(this)
        }
    }
}
