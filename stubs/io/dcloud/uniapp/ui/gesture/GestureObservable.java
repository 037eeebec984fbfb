// Stand-in for the uni-app x runtime (io.dcloud.uniapp.ui.gesture): a host view that takes its gesture dispatcher from the framework.
package io.dcloud.uniapp.ui.gesture;

public interface GestureObservable {
    void registerGesture(GestureDispatcher gesture);
    GestureDispatcher getGestureDispatcher();
}
