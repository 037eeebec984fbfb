// Stand-in for the uni-app x cloud client module (uts.sdk.modules.DCloudUniCloudClient): option and result types
// the module's files use but do not hold.
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UniCloudCallFunctionResult<T>(
    @JsonNotNull open var result: T,
    @JsonNotNull open var requestId: String
) : UTSObject()

open class UniCloudGetTempFileURLOptions(@JsonNotNull open var fileList: UTSArray<String>) : UTSObject()

open class UniCloudGetTempFileURLResult(@JsonNotNull open var fileList: UTSArray<UniCloudGetTempFileURLResultItem>) : UTSObject()

open class UniCloudDBAddResult(@JsonNotNull open var id: String, open var requestId: String? = null) : UTSObject()

open class UniCloudImportObjectErrorOptions(open var type: String? = null, open var retry: Boolean? = null) : UTSObject()

open class Store : UTSObject()

/** Type argument of `then<R, Never>`: the rejection type of a promise that never rejects with a value. */
abstract class Never private constructor()
