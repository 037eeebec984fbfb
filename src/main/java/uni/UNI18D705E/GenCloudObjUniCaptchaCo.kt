/*
 * Typed caller for the cloud object's getImageCaptcha method: the plain variant resolves to a
 * UTSJSONObject, while the reified variant passes T's runtime type so the result is converted to
 * T.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjUniCaptchaCo constructor(obj: InternalUniCloudCloudObject) : InternalUniCloudCloudObjectCaller(obj) {
    open fun getImageCaptcha(vararg do_not_transform_spread: Any): UTSPromise<UTSJSONObject> {
        return this._obj.callMethod0("getImageCaptcha", this._getArgs(*do_not_transform_spread));
    }
    inline fun <reified T> getImageCaptcha1(vararg do_not_transform_spread: Any): UTSPromise<T> {
        // The anonymous TypeToken subclass captures reified T, including its generic arguments.
        return this._obj._callMethod("getImageCaptcha", this._getArgs(*do_not_transform_spread), object : TypeToken<T>() {}.getType());
    }
}
