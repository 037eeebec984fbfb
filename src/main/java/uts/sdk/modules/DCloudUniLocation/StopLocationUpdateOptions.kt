/*
 * Optional callbacks for stopping location updates; each defaults to null, so callers set only
 * what they need.
 */
package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uts.UTSObject

class StopLocationUpdateOptions(
	open var success: ((result: StopLocationUpdateSuccess) -> Unit)? = null,

	open var fail: ((result: IGetLocationFail) -> Unit)? = null,

	open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()
