/*
 * Holds two mutable default strings, title and btnText, on a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class ActionMenuText: UTSJSONObject() {
   var title: String = "\u8bf7\u9009\u62e9"
   var btnText: String = "\u786e\u8ba4"
}
