/*
 * Adds a numeric duration to TextMessage's JSON, hash and prompt forms, while the chat preview
 * shows only a fixed placeholder.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.toString

open class VoiceMessage : TextMessage {
    var duration: Number = 0
    constructor() : super() {
        this.type = "voice"
    }
    override fun toJSON(): UTSJSONObject {
        return UTSJSONObject.assign(UTSJSONObject(), super.toJSON(), _uO(
            "duration" to this.duration
        ))
    }
    override fun fromJSON(o: UTSJSONObject) {
        super.fromJSON(o)
        // A missing duration key falls back to 0.
        this.duration = o.getNumber("duration") ?: 0
    }
    override fun toContent(): String {
        return "[语音]"
    }
    override fun toPrompt(more: Boolean): String {
        val prefix = if (more) {
            getPromptDisplayName(this) + "发送一条"
        } else {
            ""
        }
        return "[" + prefix + "语音消息，内容是：'" + this.content + "']"
    }
    override fun toHash(): String {
        // Appends the duration in base 10, so a parent hash H with duration 3 becomes H_3.
        return super.toHash() + "_" + this.duration.toString(10)
    }
}
