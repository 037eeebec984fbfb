/*
 * Builds the style object for an active text-colored item. The background comes from the caller's
 * reference, the border and shadow are "transparent", and the font color is the caller's HSLA
 * color or a variant of it, each passed through hslaToRgbCss.
 */
package uni.UNI18D705E

import io.dcloud.uts.compareTo
import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class IndexGetTextColorObjOActiveClosure1x1: UTSJSONObject {
	var background:String
	
	var borderColor:String
	var fontColor:String
	var shadow:String
	internal constructor(background: AtomicReference<String?>, low: AtomicReference<Number?>, high: AtomicReference<Number?>, color: AtomicReference<UTSJSONObject?>): super(){
		this.background = background.get()!!;
		this.borderColor = "transparent";
		// Keeps the caller's color only when low is below high and alpha is above 0.1. For
		// example, low 2, high 5 and a 0.5 gives the caller's color; alpha 0.05 falls back to
		// lightness 30. A null reference throws on !!.
		this.fontColor = if (low.get()!! < high.get()!! && color.get()!!.getNumber("a")!! > 0.1) {
			hslaToRgbCss(color.get()!!);
		} else {
			hslaToRgbCss(TextColorObjActiveFontColor(color));
		};
		this.shadow = "transparent";
	}
}
