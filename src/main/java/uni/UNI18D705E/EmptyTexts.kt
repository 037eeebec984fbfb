/*
 * Default Traditional Chinese empty-state texts for the title, the error, the retry button and the
 * no-more label.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 暂无数据
class EmptyTexts : UTSJSONObject() {
    var moreLabel: String = "沒有更多數據啦"
    var errorLabel: String = "出錯啦~"
    var btnLabel: String = "點擊重試"
    var title: String = "當前沒有數據"
}
