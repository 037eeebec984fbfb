/*
 * Describes the error given to fail callbacks, and makes its numeric code writable.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.IUniError

interface MapContextFail : IUniError {
    override var errCode: Number
}
