/*
 * Holds two required strings, type and id, as a UTSObject, with both non-null and tagged
 * @JsonNotNull.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GroupInfoData : UTSObject {

    @JsonNotNull
    open var type: String

    @JsonNotNull
    open var id: String
    constructor(@JsonNotNull type: String, @JsonNotNull id: String, ) : super()
    {
        this.type = type
        this.id = id
    }
}
