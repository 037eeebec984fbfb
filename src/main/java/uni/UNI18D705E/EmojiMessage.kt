/*
 * Message subtype for an emoji. It adds url and description to the base message's JSON and hash,
 * shows as a fixed placeholder in content, and in prompts names the sender and the description
 * when asked.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 表情消息：表情图片地址和它的描述（描述用于提示词）
 */
open class EmojiMessage : Message {
    var url: String = ""
    var description: String = ""
    constructor() : super() {
        this.type = "emoji"
    }
    override fun toJSON(): UTSJSONObject {
        // The extra keys are merged into a fresh object after the base JSON, so they are added on
        // top of the base keys.
        return UTSJSONObject.assign(UTSJSONObject(), super.toJSON(), _uO("url" to url, "description" to description))
    }
    override fun fromJSON(o: UTSJSONObject) {
        super.fromJSON(o)
        // A missing key leaves an empty string rather than null.
        this.url = o.getString("url") ?: ""
        this.description = o.getString("description") ?: ""
    }
    override fun toContent(): String {
        return "[表情]"
    }
    override fun toPrompt(more: Boolean): String {
        // Example: with more true and description "smile" the text is "[", then the display name,
        // then "发送了一个表情：smile]"; with more false and no description it is "[表情]".
        return "[" + (if (more) {
            getPromptDisplayName(this) + "发送了一个"
        } else {
            ""
        }) + "表情" + (if (this.description != "") {
            "：" + this.description
        } else {
            ""
        }) + "]"
    }
    override fun toHash(): String {
        return super.toHash() + "_" + this.url + "_" + this.description
    }
}
