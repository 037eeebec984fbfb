/*
 * Error type for report failures that declares errCode as a non-null Number.
 */
package uts.sdk.modules.uniStat

import io.dcloud.uniapp.IUniError

interface ReportError : IUniError {
    override var errCode: Number
}
