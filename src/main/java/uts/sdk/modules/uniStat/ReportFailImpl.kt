/*
 * Builds a report error whose message is looked up in reportUniErrors by code, or is empty when
 * the code is missing.
 */
package uts.sdk.modules.uniStat

import io.dcloud.uniapp.UniError

open class ReportFailImpl : UniError, ReportError {
	override lateinit var errCode: Number
	constructor(errCode: Number): super() {
		this.errSubject = reportUniErrorSubject;
		this.errCode = errCode;

		this.errMsg = reportUniErrors[errCode] ?: ""
	}
}
