/*
 * Holds one setting record as a UTSObject: an id, a type, a value and a timestamp, all marked
 * @JsonNotNull and stored by the constructor without checks.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MomentsSetting : UTSObject {
    @JsonNotNull
    open var id: String;
    @JsonNotNull
    open var settingType: String;
    @JsonNotNull
    open var settingValue: String;
    @JsonNotNull
    open var timestamp: Number;
    constructor(id: String, settingType: String, settingValue: String, timestamp: Number) : super() {
        this.id = id;
        this.settingType = settingType;
        this.settingValue = settingValue;
        this.timestamp = timestamp;
    }
}
