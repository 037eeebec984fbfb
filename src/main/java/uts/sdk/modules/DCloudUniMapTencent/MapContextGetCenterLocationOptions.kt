/*
 * Holds the optional callbacks for a center-location request; success receives a LocationObject,
 * and fail receives a MapContextFail.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSObject

open class MapContextGetCenterLocationOptions constructor(
    open var success: ((res: LocationObject) -> Unit)? = null,
    open var fail: ((res: MapContextFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
