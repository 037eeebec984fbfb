package uts.sdk.modules.DCloudUniLocation

import io.dcloud.uniapp.UniError

/**
	获取位置信息失败时的返回。
	errMsg 按 errCode 从 locationUniErrors 中取得，找不到时为空字符串。
*/
class GetLocationFailImpl : UniError, IGetLocationFail {
	constructor(errCode: Number) : super() {
		// Every failure shares this subject; only errCode and errMsg vary.
		errSubject = locationUniErrorSubject
		this.errCode = errCode
		errMsg = locationUniErrors[errCode] ?: ""
	}
}
