// Stand-in for the uni-app x module DCloudUniNetwork: the failure of a request or upload that got no HTTP answer.
// errCode 5 means timeout; 600003 a network error; 600004 an aborted task.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.UniError

open class RequestFail(errCode: Number, errMsg: String) : UniError("uni-request", errCode, errMsg)
