/*
 * Holds the default Traditional Chinese checkbox tip as a mutable UTSJSONObject field.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class CheckboxTexts : UTSJSONObject() {
    var tips: String = "超過最大選擇"
}
