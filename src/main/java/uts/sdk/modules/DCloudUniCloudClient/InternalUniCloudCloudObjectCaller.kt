/*
 * Keeps the InternalUniCloudCloudObject passed at construction and turns vararg arguments into a
 * UTSArray.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray

open class InternalUniCloudCloudObjectCaller (
    obj:InternalUniCloudCloudObject
) {

    open lateinit var _obj:InternalUniCloudCloudObject
    @JvmName("get_objFn") fun get_obj(): InternalUniCloudCloudObject = this._obj

    init {
        this._obj = obj
    }

    /**
     * Copies each argument, in order, into a new UTSArray; a call with no arguments returns an
     * empty array.
     */
    open fun _getArgs(vararg do_not_transform_spread:Any?):UTSArray<Any?> {
        val args = do_not_transform_spread
        val array = UTSArray<Any?>()
        for (i in 0 until args.size) {
            array.push(args[i])
        }
        return array;
    }

}
