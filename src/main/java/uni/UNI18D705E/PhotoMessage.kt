/*
 * A picture message tagged "photo" whose list text is fixed and whose prompt text is built from
 * the sender and the description.
 */
package uni.UNI18D705E

open class PhotoMessage : ImageMessage {
     constructor() : super() {
        this.type = "photo";
    }
    override fun toContent(): String {
        return "[照片]";
    }
    /**
     * With more=true, display name X and description d, the result is "[X发送了一张照片，描述是：d]"; with
     * more=false and an empty description, it is "[照片]".
     */
    override fun toPrompt(more: Boolean): String {
        val actionPhrase: String;
        if (more) {
            actionPhrase = "" + getPromptDisplayName(this) + "发送了一张";
        } else {
            actionPhrase = "";
        }
        val descriptionClause: String;
        if (description != "") {
            descriptionClause = "，描述是：" + description;
        } else {
            descriptionClause = "";
        }
        return "[" + actionPhrase + "照片" + descriptionClause + "]";
    }
}
