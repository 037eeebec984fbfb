/*
 * Builds the style object for an active thin-style item. The background and border come from HSLA
 * helper objects whose values depend on dark, and all three colors go through hslaToRgbCss.
 */
package uni.UNI18D705E

import io.dcloud.uts.compareTo
import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class IndexGetThinColorObjOActiveClosure1x1: UTSJSONObject {
	var background:String
	var borderColor:String
	
	var fontColor:String
	var shadow:String
	internal constructor(ratio: AtomicReference<Number?>, color: AtomicReference<UTSJSONObject?>, dark: AtomicReference<Boolean?>): super(){
		this.background = hslaToRgbCss(ThinColorObjActiveBackground(color, dark));
		this.borderColor = hslaToRgbCss(ThinColorObjActiveBorderColor(color, dark));
		// The caller's color is kept only when ratio is below 0.3 and alpha is above 0.1. A ratio
		// of 0.5 always falls back to the same color at lightness 64.
		this.fontColor = if (ratio.get()!! < 0.3 && color.get()!!.getNumber("a")!! > 0.1) {
			hslaToRgbCss(color.get()!!);
		} else {
			hslaToRgbCss(ThinColorObjActiveFontColor(color));
		};
		this.shadow = "transparent";
	}
}
