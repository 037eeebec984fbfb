package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uniapp.IUniError

// 获取位置信息失败时的返回。
interface IGetLocationFail : IUniError {
	// 错误码
	override var errCode: Number;
}
