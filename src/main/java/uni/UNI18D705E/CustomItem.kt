/*
 * Plain record of six required strings: type, id, title, note and the fields sub and prof.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CustomItem(
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var sub: String,
    @JsonNotNull
    open var prof: String,
    @JsonNotNull
    open var note: String
) : UTSObject()
