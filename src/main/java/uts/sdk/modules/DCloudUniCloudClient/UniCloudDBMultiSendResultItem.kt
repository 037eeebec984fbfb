/*
 * One entry of a multi-send result: errCode, which can be any type, and errMsg are marked
 * @JsonNotNull, while data may be null.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

public open class UniCloudDBMultiSendResultItem(
	@JsonNotNull
	public open var errCode: Any,
	@JsonNotNull
	public open var errMsg: String,
	public open var data: UTSArray<UTSJSONObject>? = null
) : UTSObject()
