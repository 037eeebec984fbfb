/*
 * Declares a single callback taking one untyped, possibly null parameter.
 */
package uts.sdk.modules.DCloudUniMapTencent

interface ICallBack {
	fun callback(param:Any?)
}
