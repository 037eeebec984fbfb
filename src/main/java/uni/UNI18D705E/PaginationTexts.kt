/*
 * Default Traditional Chinese previous and next labels for pagination, kept as UTSJSONObject
 * fields.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 分页
class PaginationTexts : UTSJSONObject() {
    var prev: String = "上一頁"
    var next: String = "下一頁"
}
