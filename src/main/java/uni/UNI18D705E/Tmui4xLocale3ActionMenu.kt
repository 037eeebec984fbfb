/*
 * Korean action menu texts: a prompt title and confirm label.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class Tmui4xLocale3ActionMenu: UTSJSONObject(){
    var title : String = "선택하세요"
    var btnText : String = "확인"
}
