/*
 * Holds the optional callbacks for a scale request; success receives a MapContextGetScaleResult,
 * and fail receives a MapContextFail.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSObject

open class MapContextGetScaleOptions constructor(
    open var success: ((res: MapContextGetScaleResult) -> Unit)? = null,
    open var fail: ((res: MapContextFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
