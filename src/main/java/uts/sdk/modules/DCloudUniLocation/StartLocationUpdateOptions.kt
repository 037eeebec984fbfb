package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uts.UTSObject

/**
	开始接收位置更新的参数。
*/
class StartLocationUpdateOptions(
	// 定位服务提供者
	open var provider: String? = null,

	// 坐标系别，如 wgs84、gcj02
	open var type: String? = null,

	open var success: ((result: StartLocationUpdateSuccess) -> Unit)? = null,

	open var fail: ((result: IGetLocationFail) -> Unit)? = null,

	open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()
