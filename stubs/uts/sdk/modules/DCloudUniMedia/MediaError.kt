// Stand-in for the uni-app x module DCloudUniMedia: the error type of the media APIs. Callers read errCode
// (1101001: the user cancelled; 1101008: no permission) and errMsg.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError

interface IMediaError : IUniError

open class MediaErrorImpl(errCode: Number, errMsg: String) : UniError("uni-media", errCode, errMsg), IMediaError
