/*
 * Callout tap payload holding an optional markerId, null by default.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSObject

open class UniMapCalloutTapEventDetail(
	open var markerId: Number? = null
) : UTSObject() {
	
}
