/*
 * Korean action modal texts: a reminder title and confirm label.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class Tmui4xLocale3ActionModal: UTSJSONObject(){
    var title : String = "리마인더"
    var btnText : String = "확인"
}
