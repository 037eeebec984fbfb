package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * 连接云端 ws 服务的参数类型
 */
open class UniCloudConnectWebSocketOptions(
	/**
	 * 云函数名称
	 */
	@JsonNotNull
	open var name: String,
	/**
	 * 连接参数
	 */
	open var query: UTSJSONObject? = null
) : UTSObject()
