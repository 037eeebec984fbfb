/*
 * Result of a count request: total is marked @JsonNotNull, and requestId may be null.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

public open class UniCloudDBCountResult(
	@JsonNotNull
	public open var total: Number,
	public open var requestId: String? = null
) : UTSObject()
