/*
 * Holds a list of UniCloudDBMultiSendResultItem entries in dataList, which is marked @JsonNotNull;
 * requestId may be null.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

public open class UniCloudDBMultiSendResult(
	@JsonNotNull
	public open var dataList: UTSArray<UniCloudDBMultiSendResultItem>,
	public open var requestId: String? = null
) : UTSObject()
