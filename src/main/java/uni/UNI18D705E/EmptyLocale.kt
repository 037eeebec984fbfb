/*
 * Holds four default English labels for no-more-data, error, retry and empty states as string
 * fields.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class EmptyLocale internal constructor(): UTSJSONObject() {
	var moreLabel: String = "No more data";
	var errorLabel: String = "Error~";
	var btnLabel: String = "Retry";
	var title: String = "No data";
}
