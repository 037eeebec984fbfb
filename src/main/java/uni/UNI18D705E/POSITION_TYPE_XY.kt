/*
 * A point as two required Number coordinates, x and y.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class POSITION_TYPE_XY (
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number
) : UTSObject()
