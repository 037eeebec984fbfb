// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniPointerEvent (click, longpress).
package io.dcloud.uniapp.runtime;

import io.dcloud.uts.UTSJSONObject;

public class UniPointerEvent extends UniEvent {
    private final Number x, y, clientX, clientY, pageX, pageY, screenX, screenY;

    public UniPointerEvent(String type, Number x, Number y, Number clientX, Number clientY,
                           Number pageX, Number pageY, Number screenX, Number screenY) {
        super(type);
        this.x = x; this.y = y; this.clientX = clientX; this.clientY = clientY;
        this.pageX = pageX; this.pageY = pageY; this.screenX = screenX; this.screenY = screenY;
    }
    public Number getX() { return x; }
    public Number getY() { return y; }
    public Number getClientX() { return clientX; }
    public Number getClientY() { return clientY; }
    public Number getPageX() { return pageX; }
    public Number getPageY() { return pageY; }
    public Number getScreenX() { return screenX; }
    public Number getScreenY() { return screenY; }

    @Override
    public UTSJSONObject toJSON() {
        UTSJSONObject o = super.toJSON();
        o.set("x", x); o.set("y", y);
        o.set("clientX", clientX); o.set("clientY", clientY);
        o.set("pageX", pageX); o.set("pageY", pageY);
        o.set("screenX", screenX); o.set("screenY", screenY);
        return o;
    }
}
