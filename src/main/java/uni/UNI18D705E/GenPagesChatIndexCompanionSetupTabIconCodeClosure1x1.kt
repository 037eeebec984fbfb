/*
 * Fixed icon codes for the chat page's four tabs, held as short hex strings.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * Each tab has two fields, a line variant and a fill variant.
 */
class GenPagesChatIndexCompanionSetupTabIconCodeClosure1x1 internal constructor() : UTSJSONObject() {
    var tw_chat_line: String = "e6bf"
    var tw_chat_fill: String = "e6da"
    var tw_chat_contact_line: String = "e6c0"
    var tw_chat_contact_fill: String = "e6c7"
    var tw_chat_zone_line: String = "e6c4"
    var tw_chat_zone_fill: String = "e6d4"
    var tw_chat_mine_line: String = "e6c1"
    var tw_chat_mine_fill: String = "e6db"
}
