// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniNativeViewEvent, an event a native view sends
// to its <native-view> element's handlers, with a JSON detail.
package io.dcloud.uniapp.runtime;

import io.dcloud.uts.UTSJSONObject;

public class UniNativeViewEvent extends UniEvent {
    private final UTSJSONObject detail;

    public UniNativeViewEvent(String type, UTSJSONObject detail) {
        super(type);
        this.detail = detail;
    }

    public UTSJSONObject getDetail() { return detail; }
}
