package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uts.UTSObject

/**
	在后台持续接收位置更新的参数。
*/
class StartLocationUpdateBackgroundOptions(
	open var provider: String? = null,

	open var type: String? = null,

	open var success: ((result: StartLocationUpdateSuccess) -> Unit)? = null,

	open var fail: ((result: IGetLocationFail) -> Unit)? = null,

	open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()
