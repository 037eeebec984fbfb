/*
 * Holds one default English title string, as a field of a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class ModalLocale internal constructor() : UTSJSONObject() {
	var title: String = "Title";
}
