// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): DOMRect, an element's layout box in CSS px.
package io.dcloud.uniapp.runtime;

public class DOMRect {
    private final Number x, y, width, height;

    public DOMRect(Number x, Number y, Number width, Number height) {
        this.x = x; this.y = y; this.width = width; this.height = height;
    }
    public Number getX() { return x; }
    public Number getY() { return y; }
    public Number getWidth() { return width; }
    public Number getHeight() { return height; }
    public Number getTop() { return y; }
    public Number getLeft() { return x; }
    public Number getRight() { return x.doubleValue() + width.doubleValue(); }
    public Number getBottom() { return y.doubleValue() + height.doubleValue(); }
}
