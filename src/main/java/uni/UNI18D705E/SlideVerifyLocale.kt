/*
 * Holds default English texts for the drag prompt, a verified result and a failed verification.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class SlideVerifyLocale internal constructor() : UTSJSONObject() {
	var tipsText: String = "Drag to position";
	var tipsTextSuccess: String = "Verified";
	var tipsTextFail: String = "Verification failed";
}
