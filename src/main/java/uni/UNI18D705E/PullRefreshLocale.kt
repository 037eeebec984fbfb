/*
 * Holds five default English status messages, status_1 to status_5, covering refreshing, pulling,
 * release, done and failed.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class PullRefreshLocale internal constructor() : UTSJSONObject() {
	var status_1: String = "Refreshing";
	var status_2: String = "Pull down more";
	var status_3: String = "Release to refresh";
	var status_4: String = "Refresh done";
	var status_5: String = "Refresh failed";
}
