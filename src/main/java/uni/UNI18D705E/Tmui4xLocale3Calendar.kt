/*
 * Korean calendar texts: unit suffixes, titles and status strings.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class Tmui4xLocale3Calendar: UTSJSONObject(){
    var year : String = "년"
    var month : String = "월"
    var day : String = "일"
    var hour : String = "시"
    var minute : String = "분"
    var second : String = "초"
    /**
     * {0} is placed before the year suffix and {1} before the month suffix.
     */
    var titleCurrentMonth : String = "{0}년{1}월"
    var monthCountSelected : String = "{count}개월"
    /**
     * Four pipe-separated states in one string; only the first uses {count}.
     */
    var selectedStatus : String = "선택됨{count}일 | 날짜 미선택 | 선택됨 | 종료일 미선택"
    var rangStatus : String = "시작 | 종료 | 오늘"
    var tips : String = "최대선택{count}일"
    var currentMonthTitle : String = "이번 달"
    /**
     * Seven pipe-separated weekday names, starting from Monday.
     */
    var week : String = "월요일 | 화요일 | 수요일 | 목요일 | 금요일 | 토요일 | 일요일"
}
