/*
 * Holds default English labels for done, cancel and reset actions as fields.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class ImageResizeLocale internal constructor() : UTSJSONObject() {
	var ok: String = "Done";
	var cancel: String = "Cancel";
	var reset: String = "Reset";
}
