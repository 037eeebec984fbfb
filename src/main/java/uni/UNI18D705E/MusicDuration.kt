/*
 * Holds a listening duration as minutes, seconds, total and a formatted string; the constructor
 * stores all four as given, so nothing here keeps them consistent with one another.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MusicDuration : UTSObject {
    @JsonNotNull
    open var minutes: Number;
    @JsonNotNull
    open var seconds: Number;
    @JsonNotNull
    open var total: Number;
    @JsonNotNull
    open var formatted: String;
    constructor(minutes: Number, seconds: Number, total: Number, formatted: String) : super() {
        this.minutes = minutes;
        this.seconds = seconds;
        this.total = total;
        this.formatted = formatted;
    }
}
