// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): the backing-store size of a canvas element
// (UniCanvasElement), declared in Java so that Kotlin callers read and assign it as canvas.width / canvas.height.
package io.dcloud.uniapp.runtime;

public interface UniCanvasElementSize {
    Number getWidth();
    void setWidth(Number width);
    Number getHeight();
    void setHeight(Number height);
}
