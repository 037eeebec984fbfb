/*
 * Holds seven mutable label strings, several packing multiple labels or a {count} token.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class BetweentTimeText: UTSJSONObject() {
    var start: String = "\u5f00\u59cb\u65f6\u95f4"
    var end: String = "\u7ed3\u675f\u65f6\u95f4"
    /**
     * Five labels packed into one string, separated by " | ".
     */
    var quiakListTitle: String = "\u672c\u65e5 | \u672c\u5468 | \u672c\u6708 | \u672c\u5e74 | \u672c\u5b63\u5ea6"
    var quiakListTitle2: String = "\u6700\u8fd1{count}\u5929"
    /**
     * Like quiakListTitle2, the literal {count} token must be replaced before display.
     */
    var quiakListTitle3: String = "\u524d{count}\u5e74"
    var title: String = "\u8bf7\u9009\u62e9\u65f6\u95f4"
    var splite: String = "\u81f3"
}
