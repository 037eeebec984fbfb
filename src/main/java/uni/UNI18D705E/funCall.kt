package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

/**
 * A listener of an xRequest and the status it listens to.
 */
open class funCall (
    @JsonNotNull open var `fun`: (data: Any) -> UTSPromise<Any>,
    @JsonNotNull open var type: String
) : UTSObject()
