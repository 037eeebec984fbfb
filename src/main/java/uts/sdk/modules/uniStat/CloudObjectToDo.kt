/*
 * Wraps a uniCloud cloud object so its "report" method can be called through the caller base
 * class, which passes the spread arguments through _getArgs and returns a promise of a JSON
 * object.
 */
package uts.sdk.modules.uniStat

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class CloudObjectToDo : InternalUniCloudCloudObjectCaller {
	constructor(obj : InternalUniCloudCloudObject) : super(obj){}

	open fun report(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return this.get_obj().callMethod0("report", this._getArgs(*do_not_transform_spread))
	}
}
