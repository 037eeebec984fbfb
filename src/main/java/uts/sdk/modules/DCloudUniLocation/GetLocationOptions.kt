package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uts.UTSObject

/**
	获取当前的地理位置、速度
*/
class GetLocationOptions(
	// 定位服务提供者
	open var provider: String? = null,

	// 坐标系别，如 wgs84、gcj02
	open var type: String? = null,

	// 是否返回海拔
	open var altitude: Boolean? = null,

	// 是否进行逆地址解析。
	open var geocode: Boolean? = null,

	// 高精度定位的超时时间
	open var highAccuracyExpireTime: Number? = null,

	// 获取高精度的位置信息
	open var isHighAccuracy: Boolean? = null,

	open var success: ((result: GetLocationSuccess) -> Unit)? = null,

	open var fail: ((result: IGetLocationFail) -> Unit)? = null,

	open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()
