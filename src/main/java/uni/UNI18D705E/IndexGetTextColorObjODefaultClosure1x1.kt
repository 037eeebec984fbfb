/*
 * Builds the style object for an inactive text-colored item, with the background, border and
 * shadow all "transparent".
 */
package uni.UNI18D705E

import io.dcloud.uts.compareTo
import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class IndexGetTextColorObjODefaultClosure1x1: UTSJSONObject {
	var background:String
	
	var borderColor:String
	var fontColor:String
	var shadow:String
	internal constructor(low: AtomicReference<Number?>, high: AtomicReference<Number?>, color: AtomicReference<UTSJSONObject?>): super(){
		this.background = "transparent";
		this.borderColor = "transparent";
		// Uses the same test as the active variant: low below high and alpha above 0.1 keep the
		// caller's color. Otherwise TextColorObjDefaultFontColor keeps the hue, saturation and
		// alpha and sets lightness to 30.
		this.fontColor = if (low.get()!! < high.get()!! && color.get()!!.getNumber("a")!! > 0.1) {
			hslaToRgbCss(color.get()!!);
		} else {
			hslaToRgbCss(TextColorObjDefaultFontColor(color));
		};
		this.shadow = "transparent";
	}
}
