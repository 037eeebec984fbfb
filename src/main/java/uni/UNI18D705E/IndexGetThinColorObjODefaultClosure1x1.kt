/*
 * Builds an inactive thin-style object from three ready-made color strings, with shadow fixed to
 * "transparent".
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class IndexGetThinColorObjODefaultClosure1x1: UTSJSONObject {
	var background:String
	var borderColor:String
	var fontColor:String
	var shadow:String
	internal constructor(background: AtomicReference<String?>, borderColor: AtomicReference<String?>, fontColor: AtomicReference<String?>): super(){
		// Every reference must hold a value, because !! throws on null.
		this.background = background.get()!!;
		this.borderColor = borderColor.get()!!;
		this.fontColor = fontColor.get()!!;
		this.shadow = "transparent";
	}
}
