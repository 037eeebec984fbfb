package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 持续连接的信息
 */
open class UniCloudConnectInfo(
	@JsonNotNull
	open var type: String,
	/**
	 * 本地服务信息
	 */
	open var server: UniCloudLocalServerInfo? = null
) : UTSObject()
