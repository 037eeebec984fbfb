/*
 * Result of a get request: data is marked @JsonNotNull, while count and requestId may be null.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

public open class UniCloudDBGetResult(
	@JsonNotNull
	public open var data: UTSArray<UTSJSONObject>,
	public open var count: Number? = null,
	public open var requestId: String? = null
) : UTSObject()
