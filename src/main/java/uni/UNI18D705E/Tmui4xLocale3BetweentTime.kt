/*
 * Korean labels for picking a time range, including quick-range titles.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class Tmui4xLocale3BetweentTime: UTSJSONObject(){
    var start : String = "시작 시간"
    var end : String = "종료 시간"
    /**
     * Five quick-range names are held as one pipe-separated string.
     */
    var quiakListTitle : String = "오늘 | 이번 주 | 이번 달 | 올해 | 이번 분기"
    /**
     * {count} stays a literal placeholder here and is not filled in by this class.
     */
    var quiakListTitle2 : String = "최근 {count}일"
    var quiakListTitle3 : String = "이전 {count}년"
    var title : String = "시간을 선택하세요"
    var splite : String = "부터"
}
