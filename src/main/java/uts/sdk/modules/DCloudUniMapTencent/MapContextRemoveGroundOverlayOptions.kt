/*
 * Names the ground overlay to remove by a string id marked JsonNotNull, with optional success,
 * fail and complete callbacks.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MapContextRemoveGroundOverlayOptions constructor(
    @JsonNotNull
    open var id: String,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((res: MapContextFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
