/*
 * Control tap payload holding an optional controlId, null by default.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSObject

open class UniMapControlTapEventDetail(
	open var controlId: Number? = null
) : UTSObject() {
	
}
