/*
 * Holds a nullable timer value and a required last execution time; the constructor needs
 * lastExecTime while timer defaults to null.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

internal open class ThrottleMapType : UTSObject {
    var timer: Number? = null;
    @JsonNotNull
    var lastExecTime: Number;
    @Suppress("USELESS_CAST")
    constructor(timer: Number? = null, lastExecTime: Number) : super() {
        this.timer = timer;
        this.lastExecTime = lastExecTime;
    }
}
