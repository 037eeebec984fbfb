// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniEvent, the base of every event a handler receives.
package io.dcloud.uniapp.runtime;

import io.dcloud.uts.UTSJSONObject;

public class UniEvent {
    private final String type;
    private boolean bubbles = true;
    private boolean cancelable = true;
    private UniElement target;
    private UniElement currentTarget;
    private final Number timeStamp = System.currentTimeMillis();
    boolean propagationStopped = false;
    boolean defaultPrevented = false;

    public UniEvent(String type) { this.type = type; }

    public String getType() { return type; }
    public boolean getBubbles() { return bubbles; }
    public void setBubbles(boolean b) { bubbles = b; }
    public boolean getCancelable() { return cancelable; }
    public UniElement getTarget() { return target; }
    public void setTarget(UniElement t) { target = t; }
    public UniElement getCurrentTarget() { return currentTarget; }
    public void setCurrentTarget(UniElement t) { currentTarget = t; }
    public Number getTimeStamp() { return timeStamp; }
    public void stopPropagation() { propagationStopped = true; }
    public void preventDefault() { defaultPrevented = true; }
    public boolean isPropagationStopped() { return propagationStopped; }

    public UTSJSONObject toJSON() {
        UTSJSONObject o = new UTSJSONObject();
        o.set("type", type);
        o.set("timeStamp", timeStamp);
        return o;
    }
}
