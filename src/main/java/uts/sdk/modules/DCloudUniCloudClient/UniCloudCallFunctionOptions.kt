package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * 调用云函数的参数类型
 * @property name 函数名称。
 * @property data 函数参数。
 * @property secretType 签名鉴权方式。
 */
open class UniCloudCallFunctionOptions(
	@JsonNotNull
	open var name: String,
	open var data: UTSJSONObject? = null,
	open var secretType: String? = null
) : UTSObject()
