/*
 * Canvas texture view that offers touch input to an optionally registered GestureDispatcher before
 * the normal view handling runs.
 */
package io.dcloud.canvas

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import io.dcloud.uniapp.ui.gesture.GestureDispatcher
import io.dcloud.uniapp.ui.gesture.GestureObservable

@SuppressLint("ViewConstructor")
class UniCanvasView(context: Context, canvasId: String) : UniTextureView(context, canvasId), GestureObservable {

    var mGestureDispatcher: GestureDispatcher? = null
    override fun registerGesture(gesture: GestureDispatcher) {
        mGestureDispatcher = gesture
    }

    override fun getGestureDispatcher(): GestureDispatcher? {
        return mGestureDispatcher
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (this.mGestureDispatcher != null) {
            // 优先分发自定义的手势处理器
            if (this.mGestureDispatcher!!.dispatchPointerEvent(event)) {
                return false
            }
        }
        var customEvent = if (this.mGestureDispatcher != null) this.mGestureDispatcher!!.onTouchEvent(this, event) else false
        var superEvent = super.onTouchEvent(event)
        mGestureDispatcher?.dispatchHoverClass(event)
        // Otherwise both handlers run, and the event counts as handled if either one handled it.
        return customEvent || superEvent
    }

}
