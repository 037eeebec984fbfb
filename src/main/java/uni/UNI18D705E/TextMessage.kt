/*
 * Defines a text message holding one content string, typed as text on construction and adding that
 * string to the base JSON, hash and prompt.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class TextMessage: Message {
    var content: String = "";
    constructor(): super() {
        this.setType("text" as String);
    }
    override fun toJSON(): UTSJSONObject {
        return UTSJSONObject.assign(UTSJSONObject(), super.toJSON(), _uO(
            "content" to content
        ));
    }
    override fun fromJSON(o: UTSJSONObject) {
        super.fromJSON(o);
        val content = o.getString("content");
        // A missing content key falls back to an empty string, so content is never null after
        // loading.
        this.content = if (content != null) content as String else "";
    }
    override fun toContent(): String {
        return content;
    }
    override fun toPrompt(more: Boolean): String {
        // If the contact lookup finds nothing, the message is treated like a one-to-one chat and
        // content is returned alone.
        val contact = Contacts.getContact(contactId);
        // In group chats the sender's name is prefixed
        if (contact != null && contact!!.isGroup) {
            return "" + getPromptDisplayName(this) + ": " + content;
        }
        return content;
    }
    override fun toHash(): String {
        return super.toHash() + "_" + content;
    }
}
