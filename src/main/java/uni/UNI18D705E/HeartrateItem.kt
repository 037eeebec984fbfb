/*
 * Groups a regular expression with two numbers, rate and time, in a UTSObject. All three are
 * non-null constructor arguments with no defaults.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSRegExp

open class HeartrateItem : UTSObject {

    @JsonNotNull
    open var regex: UTSRegExp

    @JsonNotNull
    open var rate: Number

    @JsonNotNull
    open var time: Number
    constructor(@JsonNotNull regex: UTSRegExp, @JsonNotNull rate: Number, @JsonNotNull time: Number, ) : super()
    {
        this.regex = regex
        this.rate = rate
        this.time = time
    }
}
