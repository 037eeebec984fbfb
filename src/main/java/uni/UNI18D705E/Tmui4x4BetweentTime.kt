/*
 * Japanese default labels for a start-to-end time picker.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class Tmui4x4BetweentTime internal constructor() : UTSJSONObject() {
    var start: String = "開始時間"
    var end: String = "終了時間"
    /**
     * Five quick-range titles share one string, separated by " | "; the next two use a {count}
     * placeholder.
     */
    var quiakListTitle: String = "本日 | 今週 | 今月 | 今年 | 今四半期"
    var quiakListTitle2: String = "最近{count}日"
    var quiakListTitle3: String = "前{count}年"
    var title: String = "時間を選択してください"
    var splite: String = "から"
}
