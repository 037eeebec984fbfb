// Stand-in for the uni-app x runtime (io.dcloud.uniapp.runtime): UniImageErrorEventDetail, the detail of an event.
package io.dcloud.uniapp.runtime;

public class UniImageErrorEventDetail {
    private final String errMsg;
    public UniImageErrorEventDetail(String errMsg) { this.errMsg = errMsg; }
    public String getErrMsg() { return errMsg; }
}
