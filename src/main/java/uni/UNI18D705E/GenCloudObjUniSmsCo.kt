/*
 * Forwards seven named methods of a wrapped uniCloud cloud object, each in two forms. The plain
 * form passes the method name and the caller's arguments, packed by _getArgs, to callMethod0 and
 * returns a promise of UTSJSONObject. The form with suffix 1 calls _callMethod with a Gson
 * TypeToken, so its promise resolves to the caller's chosen type T. No state is kept here beyond
 * the object held by the base class and reached through get_obj().
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjUniSmsCo(obj: InternalUniCloudCloudObject): InternalUniCloudCloudObjectCaller(obj) {
	open fun createSmsTask(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		// The string literal, not the Kotlin function name, selects the method that is called, so
		// it must match the name on the wrapped object. The spread operator passes the vararg
		// array on to _getArgs as separate arguments.
		return get_obj().callMethod0("createSmsTask", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> createSmsTask1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		// The anonymous TypeToken subclass keeps T's full generic type at runtime. This works only
		// because the function is inline with a reified T: with T as List<String>, for example,
		// String is kept rather than erased.
		return get_obj()._callMethod<T>("createSmsTask", _getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.type)
	}
	open fun createUserSmsMessage(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return get_obj().callMethod0("createUserSmsMessage", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> createUserSmsMessage1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return get_obj()._callMethod<T>("createUserSmsMessage", _getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.type)
	}
	open fun sendSms(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return get_obj().callMethod0("sendSms", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> sendSms1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return get_obj()._callMethod<T>("sendSms", _getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.type)
	}
	open fun template(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return get_obj().callMethod0("template", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> template1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return get_obj()._callMethod<T>("template", _getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.type)
	}
	open fun task(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return get_obj().callMethod0("task", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> task1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return get_obj()._callMethod<T>("task", _getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.type)
	}
	open fun updateTemplates(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return get_obj().callMethod0("updateTemplates", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> updateTemplates1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		// Because this function is inline, its body is copied into each call site, so callers must
		// be recompiled before a change here takes effect.
		return get_obj()._callMethod<T>("updateTemplates", _getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.type)
	}
	open fun preview(vararg do_not_transform_spread: Any?): UTSPromise<UTSJSONObject> {
		return get_obj().callMethod0("preview", _getArgs(*do_not_transform_spread))
	}
	inline fun <reified T> preview1(vararg do_not_transform_spread: Any?): UTSPromise<T> {
		return get_obj()._callMethod<T>("preview", _getArgs(*do_not_transform_spread), object: TypeToken<T>(){}.type)
	}
}
