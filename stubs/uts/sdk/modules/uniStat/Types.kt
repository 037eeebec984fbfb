// Stand-in for the uni-stat statistics module (uts.sdk.modules.uniStat): its option types, error table and the
// element type of its request maps, which the module's files use but do not hold.
package uts.sdk.modules.uniStat

import io.dcloud.uts.Map
import io.dcloud.uts.UTSObject

open class UniStatOptions(
    open var enable: Boolean? = null,
    open var debug: Boolean? = null,
    open var reportInterval: Number? = null,
    open var collectItems: UniStatCollectItemsOptions? = null
) : UTSObject()

open class UniStatCollectItemsOptions(
    open var uniPushClientID: Boolean? = null,
    open var uniStatPageLog: Boolean? = null
) : UTSObject()

/** Element type of the module's request maps (named only as a type argument there). */
open class StatDefault : UTSObject()

const val reportUniErrorSubject = "uni-stat"

/** Messages by error code (the module raises none of its own here). */
val reportUniErrors: Map<Number, String> = Map()
