/*
 * Carries the skew and rotate values of a region change; each is null when omitted.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSObject

open class UniMapRegionChangeEventDetail : UTSObject {
	open var skew : Number? = null
	open var rotate : Number? = null

	constructor (skew: Number? = null, rotate: Number? = null) {
		this.skew = skew
		this.rotate = rotate
	}

}
