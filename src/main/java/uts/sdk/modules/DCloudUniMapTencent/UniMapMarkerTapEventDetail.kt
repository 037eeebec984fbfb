/*
 * Holds the marker id for a marker tap event; it is null when none is supplied.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.UTSObject

open class UniMapMarkerTapEventDetail : UTSObject {
	open var markerId : Number? = null

	constructor (markerId: Number? = null) {
		this.markerId = markerId
	}

}
