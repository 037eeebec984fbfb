// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniTouchEvent (touchstart/touchmove/touchend/touchcancel).
package io.dcloud.uniapp.runtime;

import io.dcloud.uts.UTSArray;

public class UniTouchEvent extends UniEvent {
    private final UTSArray<UniTouch> touches;
    private final UTSArray<UniTouch> changedTouches;

    public UniTouchEvent(String type, UTSArray<UniTouch> touches, UTSArray<UniTouch> changedTouches) {
        super(type);
        this.touches = touches;
        this.changedTouches = changedTouches;
    }
    public UTSArray<UniTouch> getTouches() { return touches; }
    public UTSArray<UniTouch> getChangedTouches() { return changedTouches; }
}
