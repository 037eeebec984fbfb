/*
 * Default labels for a time-range picker, held as a mutable UTSJSONObject.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexTmui4xBetweentTimeClosure1x1 internal constructor() : UTSJSONObject() {
    var start: String = "Start time"
    var end: String = "End time"
    var quiakListTitle: String = "Today | This week | This month | This year | This quarter"
    /**
     * The {count} token stays literal, because nothing in this class fills it in.
     */
    var quiakListTitle2: String = "Last {count} days"
    var quiakListTitle3: String = "Previous {count} years"
    var title: String = "Please select time"
    var splite: String = "to"
}
