/*
 * Holds one default English placeholder string as a field of this UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class MentionLocale internal constructor() : UTSJSONObject() {
	var placeholder: String = "Enter content, @select friend, press confirm";
}
