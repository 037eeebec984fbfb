/*
 * Exposes the single report method of a wrapped uniCloud cloud object. It has the same two forms
 * as the other caller classes: an untyped UTSJSONObject promise and a reified typed one.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjUniStatReceiver(obj: InternalUniCloudCloudObject): InternalUniCloudCloudObjectCaller(obj) {
	open fun report(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return get_obj().callMethod0("report", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> report1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		// The name string "report" picks the method to call, and T is captured through the
		// TypeToken as in the other typed forms.
		return get_obj()._callMethod<T>("report", _getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.type)
	}
}
