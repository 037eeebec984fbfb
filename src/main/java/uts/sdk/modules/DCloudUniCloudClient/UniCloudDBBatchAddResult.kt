/*
 * Holds the outcome of a batch database insert as a UTSObject-based result type.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * requestId alone may be null; ids and inserted are marked JsonNotNull.
 */
open class UniCloudDBBatchAddResult(
	@JsonNotNull
	open var ids: UTSArray<String>,
	@JsonNotNull
	open var inserted: Number,
	open var requestId: String? = null
) : UTSObject()
