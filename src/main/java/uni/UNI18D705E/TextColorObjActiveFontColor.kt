/*
 * Copies the hue, saturation and alpha of an HSLA color and fixes the lightness at 30.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class TextColorObjActiveFontColor: UTSJSONObject {
	var h:Number
	var s:Number
	var a:Number
	var l:Number
	internal constructor(color: AtomicReference<UTSJSONObject?>): super(){
		this.h = color.get()!!.getNumber("h")!!;
		
		this.s = color.get()!!.getNumber("s")!!;
		
		this.a = color.get()!!.getNumber("a")!!;
		
		// The lightness does not depend on the input, so any input color yields l = 30.
		this.l = 30;
	}
}
