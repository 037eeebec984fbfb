/*
 * Carries a required array of numeric marker ids and three optional callbacks that default to
 * null, with fail taking a MapContextFail.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MapContextRemoveMarkersOptions(
    @JsonNotNull
    open var markerIds: UTSArray<Number>,
    open var success: ((res: Any?) -> Unit)? = null,
    open var fail: ((err: MapContextFail) -> Unit)? = null,
    open var complete: ((res: Any?) -> Unit)? = null
) : UTSObject()
