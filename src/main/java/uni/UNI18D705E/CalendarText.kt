/*
 * Holds calendar label strings on a UTSJSONObject subclass: single unit labels, templates with
 * placeholder tokens, and lists joined by " | ".
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class CalendarText: UTSJSONObject() {
    var year: String = "\u5e74"
    var month: String = "\u6708"
    var day: String = "\u65e5"
    var hour: String = "\u65f6"
    var minute: String = "\u5206"
    var second: String = "\u79d2"
    /**
     * Uses positional tokens {0} then {1}, unlike the named {count} used elsewhere in this class.
     */
    var titleCurrentMonth: String = "{0}\u5e74{1}\u6708"
    var monthCountSelected: String = "{count}\u6708"
    /**
     * Four status labels separated by " | "; only the first contains {count}.
     */
    var selectedStatus: String = "\u5df2\u9009\u62e9{count}\u65e5 | \u672a\u9009\u62e9\u65e5\u671f | \u5df2\u9009\u62e9 | \u672a\u9009\u62e9\u7ed3\u675f\u65e5\u671f"
    /**
     * Three labels separated by " | ".
     */
    var rangStatus: String = "\u5f00\u59cb | \u7ed3\u675f | \u672c\u65e5"
    var tips: String = "\u6700\u5927\u9009\u62e9{count}\u65e5"
    var currentMonthTitle: String = "\u672c\u6708"
    /**
     * Seven entries separated by " | ".
     */
    var week: String = "\u5468\u4e00 | \u5468\u4e8c | \u5468\u4e09 | \u5468\u56db | \u5468\u4e94 | \u5468\u516d | \u5468\u65e5"
}
