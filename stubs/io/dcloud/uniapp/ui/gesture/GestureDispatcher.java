// Stand-in for the uni-app x runtime (io.dcloud.uniapp.ui.gesture): GestureDispatcher turns Android touches on a native
// host view into uni events on its element (a finished tap becomes a "click").
package io.dcloud.uniapp.ui.gesture;

import android.view.MotionEvent;
import android.view.View;
import io.dcloud.uniapp.runtime.UniElementImpl;
import io.dcloud.uniapp.runtime.UniPointerEvent;

public class GestureDispatcher {
    private final UniElementImpl node;

    public GestureDispatcher(UniElementImpl node) { this.node = node; }

    /** No pointer capture is kept, so pointer events are never consumed here. */
    public boolean dispatchPointerEvent(MotionEvent event) { return false; }

    public boolean onTouchEvent(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return event.getActionMasked() == MotionEvent.ACTION_DOWN;
        float density = view.getResources().getDisplayMetrics().density;
        float x = event.getX() / density, y = event.getY() / density;
        node.dispatchEvent("click", new UniPointerEvent("click", x, y, x, y, x, y, event.getRawX() / density, event.getRawY() / density));
        return true;
    }

    /** Hover classes are not drawn by this host. */
    public void dispatchHoverClass(MotionEvent event) {}
}
