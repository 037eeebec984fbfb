/*
 * Holds the optional callbacks for a region request; success receives a MapContextGetRegionResult,
 * and fail receives a MapContextFail.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSObject

open class MapContextGetRegionOptions constructor(
    open var success: ((res: MapContextGetRegionResult) -> Unit)? = null,
    open var fail: ((res: MapContextFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
