/*
 * Models an image chat message by adding url and description to the base Message and setting type
 * to "image" on construction. Its JSON, hash and prompt forms extend the base forms with these two
 * fields.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class ImageMessage: Message {
    var url: String = ""
    var description: String = ""
    constructor() {
        this.type = "image";
    }
    override fun toJSON(): UTSJSONObject {
        return UTSJSONObject.assign(UTSJSONObject(), super.toJSON(), _uO("url" to url, "description" to description));
    }
    override fun fromJSON(o: UTSJSONObject) {
        super.fromJSON(o);
        // A missing key becomes an empty string, so toPrompt then leaves out the description part.
        this.url = o.getString("url") ?: "";
        this.description = o.getString("description") ?: "";
    }
    override fun toContent(): String {
        return "[图片]";
    }
    override fun toPrompt(more: Boolean): String {
        // With more false and description "cat", this yields "[图片，描述是：cat]". With more true, the
        // display name from getPromptDisplayName comes first.
        return "[" + (if (more) {
            getPromptDisplayName(this) + "发送了一张";
        } else {
            "";
        }) + "图片" + (if (this.description != "") {
            "，描述是：" + this.description;
        } else {
            "";
        }) + "]";
    }
    override fun toHash(): String {
        return super.toHash() + "_" + this.url + "_" + this.description;
    }
}
