/*
 * User-role message carrying a fixed instruction that asks for moments content.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class MomentsUserMessage() : UTSJSONObject() {
    var role: String = "user";
    var content: String = "请生成动态内容："
}
