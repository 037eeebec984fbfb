/*
 * Defines a transfer message with recipient, amount, note and status, typed as transfer on
 * construction and serialised by merging these four fields into the base Message JSON.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.toString

open class TransferMessage: Message {
    var recipient: String = "";
    var amount: Number = 0;
    var note: String = "";
    var status: String = "";
    constructor(): super() {
        this.setType("transfer" as String);
    }
    override fun toJSON(): UTSJSONObject {
        return UTSJSONObject.assign(UTSJSONObject(), super.toJSON(), _uO(
            "recipient" to recipient,
            "amount" to amount,
            "note" to note,
            "status" to status
        ));
    }
    override fun fromJSON(o: UTSJSONObject) {
        super.fromJSON(o);
        val recipient = o.getString("recipient");
        this.recipient = if (recipient != null) recipient as String else "";
        val amount = o.getNumber("amount");
        // A missing amount becomes 0, and like the string fields it never stays null after
        // loading.
        this.amount = if (amount != null) amount as Number else 0;
        val note = o.getString("note");
        this.note = if (note != null) note as String else "";
        val status = o.getString("status");
        this.status = if (status != null) status as String else "";
    }
    override fun toContent(): String {
        return "[转账]";
    }
    /**
     * Builds a bracketed line with the amount in base 10 and the note, showing 无 when the note is
     * empty. When more is true, the default prefix is replaced by the name from
     * getPromptDisplayName, and a non-empty recipient adds 向 and that recipient. For example, with
     * recipient empty, more false, amount 50 and note empty, the result is the default prefix
     * followed by 转账：50元，备注：无, all inside brackets.
     */
    override fun toPrompt(more: Boolean): String {
        var name: String = "\uD83D\uDCB0 ";
        if (recipient == "") {
            if (more) {
                name = "" + getPromptDisplayName(this) + "发起了";
            }
            return "[" + name + "转账：" + amount.toString(10) + "元，备注：" + (if (note != "") note else "无") + "]";
        }
        if (more) {
            name = "" + getPromptDisplayName(this) + "向" + recipient + "发起了";
        }
        return "[" + name + "转账：" + amount.toString(10) + "元，备注：" + (if (note != "") note else "无") + "]";
    }
    override fun toHash(): String {
        return super.toHash() + "_" + recipient + "_" + amount.toString(10) + "_" + note + "_" + status;
    }
}
