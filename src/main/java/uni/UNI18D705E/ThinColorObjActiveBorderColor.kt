/*
 * Builds the HSLA border for an active thin item from the color's hue and saturation.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class ThinColorObjActiveBorderColor: UTSJSONObject {
	var h:Number
	var s:Number
	var a:Number
	var l:Int
	internal constructor(color: AtomicReference<UTSJSONObject?>, dark: AtomicReference<Boolean?>): super(){
		this.h = color.get()!!.getNumber("h")!!;
		
		this.s = color.get()!!.getNumber("s")!!;
		
		// The alpha is 0 whatever the input, and the lightness is 18 in dark mode or 80 otherwise.
		this.a = 0;
		
		this.l = if (dark.get()!!) {
			18;
		} else {
			80;
		};
	}
}
