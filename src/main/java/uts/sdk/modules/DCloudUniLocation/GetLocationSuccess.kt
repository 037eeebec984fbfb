package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only address may be left out; every other field must be given when constructing a result.
 */
class GetLocationSuccess(
	// 纬度，浮点数，范围为 -90~90，负数表示南纬
	@JsonNotNull
	open var latitude: Number,

	// 经度，浮点数，范围为 -180~180，负数表示西经
	@JsonNotNull
	open var longitude: Number,

	// 速度，浮点数，单位 m/s
	@JsonNotNull
	open var speed: Number,

	// 位置的精确度
	@JsonNotNull
	open var accuracy: Number,

	// 高度，单位 m
	@JsonNotNull
	open var altitude: Number,

	// 垂直精度，单位 m
	@JsonNotNull
	open var verticalAccuracy: Number,

	// 水平精度，单位 m
	@JsonNotNull
	open var horizontalAccuracy: Number,

	// 地址信息，可为空
	open var address: String? = null
) : UTSObject()
