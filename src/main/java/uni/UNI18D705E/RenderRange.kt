/*
 * Carries a start index, an end index and a vertical offset as one UTSObject; the constructor
 * stores all three numbers as given, with no range checks.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 渲染范围类型定义
open class RenderRange : UTSObject {

	@JsonNotNull
	var startIndex: Number

	@JsonNotNull
	var endIndex: Number

	@JsonNotNull
	var offsetY: Number

	constructor(startIndex: Number, endIndex: Number, offsetY: Number) : super() {
		this.startIndex = startIndex
		this.endIndex = endIndex
		this.offsetY = offsetY
	}
}
