/*
 * Builds the HSLA background for an active thin item, keeping the color's hue and alpha.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class ThinColorObjActiveBackground: UTSJSONObject {
	var h:Number
	var s:Int
	var a:Number
	var l:Int
	internal constructor(color: AtomicReference<UTSJSONObject?>, dark: AtomicReference<Boolean?>): super(){
		this.h = color.get()!!.getNumber("h")!!;
		
		// Dark mode gives s 10 and l 15, while light mode gives s 50 and l 88.
		this.s = if (dark.get()!!) {
			10;
		} else {
			50;
		};
		this.a = color.get()!!.getNumber("a")!!;
		
		this.l = if (dark.get()!!) {
			15;
		} else {
			88;
		};
	}
}
