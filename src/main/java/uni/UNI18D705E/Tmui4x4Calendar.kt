/*
 * Japanese default units, headers, statuses and weekday labels for a calendar.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class Tmui4x4Calendar internal constructor() : UTSJSONObject() {
    var year: String = "年"
    var month: String = "月"
    var day: String = "日"
    var hour: String = "時"
    var minute: String = "分"
    var second: String = "秒"
    /**
     * {0} takes the year and {1} the month, since each sits before that unit.
     */
    var titleCurrentMonth: String = "{0}年{1}月"
    var monthCountSelected: String = "{count}ヶ月"
    var selectedStatus: String = "選択済み{count}日 | 日付未選択 | 選択済み | 終了日未選択"
    var rangStatus: String = "開始 | 終了 | 本日"
    var tips: String = "最大選択{count}日"
    var currentMonthTitle: String = "今月"
    /**
     * Seven weekdays, Monday first, separated by " | ".
     */
    var week: String = "月曜日 | 火曜日 | 水曜日 | 木曜日 | 金曜日 | 土曜日 | 日曜日"
}
