/*
 * Plain UTSObject holding a name, prototype and type, each marked @JsonNotNull.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LocationData (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var prototype: String,
    @JsonNotNull
    open var type: String
) : UTSObject()
