/*
 * Carries the inputs draw reads as a reactive object: solid and gradient colors, item count, image
 * path, background type, active index and bump style.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("INAPPLICABLE_JVM_NAME")
open class xTabbarCanvasDrawProps(@JsonNotNull open var bgColor:String,@JsonNotNull open var bgLigth:UTSArray<String>,@JsonNotNull open var listCount:Number,@JsonNotNull open var img:String,@JsonNotNull open var bgType:Number,@JsonNotNull open var active:Number,@JsonNotNull open var tuqiType:Number) : UTSReactiveObject() {
	/**
	 * Returns the reactive wrapper built from this instance and the three flags.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return xTabbarCanvasDrawPropsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
