/*
 * Holds the points the map should include, a LocationObject array marked JsonNotNull, together
 * with optional success, fail and complete callbacks.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MapContextIncludePointsOptions constructor(
    @JsonNotNull
    open var points: UTSArray<LocationObject>,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((res: MapContextFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
