/*
 * Default Traditional Chinese pull-to-refresh labels, one field per status from status_1 to
 * status_5.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 下拉刷新
class PullRefreshTexts : UTSJSONObject() {
    var status_1: String = "正在刷新"
    var status_2: String = "繼續下拉"
    var status_3: String = "鬆開刷新"
    var status_4: String = "刷新完成"
    var status_5: String = "刷新失敗"
}
