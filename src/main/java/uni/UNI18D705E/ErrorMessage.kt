/*
 * Message subtype carrying one content string, which is used as its displayed content and stored
 * in its JSON and hash but left out of prompts.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 错误提示消息：请求失败等情况下以系统消息显示在对话里，不进入提示词
 */
open class ErrorMessage : Message {
    var content: String = ""
    constructor() : super() {
        this.type = "error"
    }
    override fun toJSON(): UTSJSONObject {
        return UTSJSONObject.assign(UTSJSONObject(), super.toJSON(), _uO("content" to content))
    }
    override fun fromJSON(o: UTSJSONObject) {
        super.fromJSON(o)
        this.content = o.getString("content") ?: ""
    }
    override fun toContent(): String {
        return content
    }
    override fun toPrompt(more: Boolean): String {
        // The empty string keeps this message out of prompt text.
        return ""
    }
    override fun toHash(): String {
        return super.toHash() + "_" + content
    }
}
