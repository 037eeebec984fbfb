/*
 * Arguments for moving the map to a location; latitude and longitude are both nullable, so either
 * may be left out, and the callbacks are optional.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSObject

open class MapContextMoveToLocationOptions constructor(
    open var latitude: Number? = null,
    open var longitude: Number? = null,
    open var success: ((res: Any) -> Unit)? = null,
    open var fail: ((res: MapContextFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()
