/*
 * Mirrors ActionMenuText's shape; both share the same btnText default value.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class ActionModalText: UTSJSONObject() {
    var title: String = "\u63d0\u9192"
    var btnText: String = "\u786e\u8ba4"
}
