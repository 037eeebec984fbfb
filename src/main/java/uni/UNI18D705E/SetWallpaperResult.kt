/*
 * Pairs a boolean result, default false, with a required path string as one UTSObject.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 设置壁纸返回类型
 */
open class SetWallpaperResult : UTSObject {

	@JsonNotNull
	var result: Boolean

	@JsonNotNull
	var path: String

	constructor(result: Boolean = false, path: String) : super() {
		this.result = result
		this.path = path
	}
}
