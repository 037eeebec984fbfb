// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniTouch, one touch point of a UniTouchEvent.
package io.dcloud.uniapp.runtime;

public class UniTouch {
    private final Number identifier, clientX, clientY, pageX, pageY, screenX, screenY;

    public UniTouch(Number identifier, Number clientX, Number clientY) {
        this.identifier = identifier; this.clientX = clientX; this.clientY = clientY;
        // Page and screen coordinates copy the client ones here; uni-app x reports them
        // separately.
        this.pageX = clientX; this.pageY = clientY; this.screenX = clientX; this.screenY = clientY;
    }
    public Number getIdentifier() { return identifier; }
    public Number getClientX() { return clientX; }
    public Number getClientY() { return clientY; }
    public Number getPageX() { return pageX; }
    public Number getPageY() { return pageY; }
    public Number getScreenX() { return screenX; }
    public Number getScreenY() { return screenY; }
}
