/*
 * Holds default English labels for color models, picker views and channels as plain string fields
 * of a UTSJSONObject subclass, each set when an instance is constructed.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class ColorViewLocale internal constructor() : UTSJSONObject() {
	var rgb: String = "RGB";
	var hub: String = "Spectrum";
	var grid: String = "Palette";
	var alpha: String = "Alpha";
	var hex: String = "HEX";
	var r: String = "Red";
	var g: String = "Green";
	var b: String = "Blue";
}
