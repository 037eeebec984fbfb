/*
 * Keeps the wallet balance and transaction records through DB, and settles transfers and
 * pay-for-me requests from the character's reply. Both processors join the reply messages into one
 * text and look for keyword substrings. A reject keyword always outweighs an accept keyword. They
 * then update the message status through ChatMessages and record a wallet transaction. If no
 * keyword matches, nothing is changed.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import uni.app.IndexProcessPaymentRequestResponseClosure1x1
import uni.app.IndexProcessPaymentRequestResponseClosure1x2
import uni.app.IndexProcessUserTransferClosure1x1
import uni.app.IndexProcessUserTransferClosure1x2
import uni.app.IndexProcessUserTransferClosure1x3
import java.util.concurrent.atomic.AtomicReference

/**
 * 角色回复里表示收下转账 / 退回转账的关键词（先看退回）
 */
val TRANSFER_REJECT_KEYWORDS: UTSArray<String> = _uA("退回", "退还", "不能收", "不收", "不要", "拒绝")
/**
 * Matching is by plain substring. For example, "谢谢，但我不能收" contains both 谢谢 and 不能收, and counts as
 * a refusal because rejection is checked first.
 */
val TRANSFER_ACCEPT_KEYWORDS: UTSArray<String> = _uA("收下", "收款", "已收", "谢谢")

/**
 * 角色回复里表示代付 / 拒绝代付的关键词（先看拒绝）
 */
val PAYMENT_REJECT_KEYWORDS: UTSArray<String> = _uA("拒绝", "不帮", "不付", "付不了")
/**
 * For example, "我拒绝帮你付" contains 拒绝 and 帮你付, and counts as a refusal.
 */
val PAYMENT_ACCEPT_KEYWORDS: UTSArray<String> = _uA("帮你付", "已支付", "付好", "代付了")

val getWalletBalance: GetWalletBalance = fun(): Number {
    return DB.getWalletBalance()
}

/**
 * 余额加上 amount（负数为支出）；余额不足或保存失败时返回 false
 */
val addWalletBalance: AddWalletBalance = fun(amount: Number): Boolean {
    // A result below zero is refused without writing anything. For example, a balance of 5 with
    // amount -8 gives -3, which returns false.
    val next = DB.getWalletBalance().toDouble() + amount.toDouble()
    if (next < 0) {
        return false
    }
    // Rounds to two decimals. For example, 10.1 + (-3.456) = 6.644, which becomes 664.4 and rounds
    // to 664, giving 6.64.
    return DB.setWalletBalance(Math.round(next * 100) / 100.0)
}

val addWalletTransaction: AddWalletTransaction = fun(type: String, amount: Number, description: String, characterId: String, relatedMessageId: String?) {
    // A null related message id is stored as an empty string.
    DB.insertWalletTransaction(type, amount, description, characterId, relatedMessageId ?: "")
}

/**
 * Joins the toContent() of each message with newlines, so keywords are searched across all the
 * reply messages.
 */
private fun responseText(aiMessages: UTSArray<Message>): String {
    val parts = _uA<String>()
    for (m in aiMessages) {
        parts.push(m.toContent())
    }
    return parts.join("\n")
}

/**
 * Returns the keywords contained in the text, in list order, and an empty array when none match.
 */
private fun matchKeywords(text: String, keywords: UTSArray<String>): UTSArray<String> {
    val found = _uA<String>()
    for (k in keywords) {
        if (text.contains(k)) {
            found.push(k)
        }
    }
    return found
}

/**
 * 角色回复后处理用户发出的转账：按回复里的关键词决定收下或退回；退回时钱回到余额
 */
val processUserTransfer: ProcessUserTransfer = fun(transferMessage: TransferMessage, messages: UTSArray<Message>, targetContact: Contact) {
    twlog("💰 [转账] 处理用户转账:", IndexProcessUserTransferClosure1x1(transferMessage, messages, targetContact))
    // The values are wrapped in AtomicReference so they can be handed to the logging closures
    // below.
    val aiResponse = AtomicReference<String?>(responseText(messages))
    val rejected = matchKeywords(aiResponse.get()!!, TRANSFER_REJECT_KEYWORDS)
    val accepted = matchKeywords(aiResponse.get()!!, TRANSFER_ACCEPT_KEYWORDS)
    val isRejected = AtomicReference<Boolean?>(rejected.length > 0)
    // Acceptance is only possible when no reject keyword was found.
    val isAccepted = AtomicReference<Boolean?>(!isRejected.get()!! && accepted.length > 0)
    val matchedKeywords = AtomicReference<UTSArray<String>?>(if (isRejected.get()!!) rejected else accepted)
    val transferAction = AtomicReference<String?>(if (isAccepted.get()!!) "accept" else if (isRejected.get()!!) "reject" else "none")
    twlog("💰 [转账] 判断结果:", IndexProcessUserTransferClosure1x2(transferAction, isAccepted, isRejected))
    twlog("💰 [转账] 关键词:", IndexProcessUserTransferClosure1x3(isAccepted, isRejected, matchedKeywords, aiResponse))
    // Accepting records a transaction but leaves the balance unchanged here. Only a rejection adds
    // the amount back.
    if (isAccepted.get()!!) {
        transferMessage.status = "accepted"
        ChatMessages.updateMessage(transferMessage)
        addWalletTransaction("transfer_accepted", transferMessage.amount, targetContact.name + "已收款", targetContact.id, transferMessage.id)
    } else if (isRejected.get()!!) {
        transferMessage.status = "rejected"
        ChatMessages.updateMessage(transferMessage)
        addWalletBalance(transferMessage.amount)
        addWalletTransaction("transfer_refund", transferMessage.amount, targetContact.name + "退回了转账", targetContact.id, transferMessage.id)
    }
}

/**
 * 角色回复后处理用户发出的代付请求：按回复里的关键词决定代付或拒绝
 */
val processPaymentRequestResponse: ProcessPaymentRequestResponse = fun(orderMessage: OrderMessage, messages: UTSArray<Message>, targetContact: Contact) {
    twlog("🧾 [代付] 处理代付请求:", IndexProcessPaymentRequestResponseClosure1x1(orderMessage, messages, targetContact))
    val aiResponse = AtomicReference<String?>(responseText(messages))
    // The accept keywords are only searched when no reject keyword matched, because of the &&
    // short-circuit.
    val isRejected = matchKeywords(aiResponse.get()!!, PAYMENT_REJECT_KEYWORDS).length > 0
    val isAccepted = !isRejected && matchKeywords(aiResponse.get()!!, PAYMENT_ACCEPT_KEYWORDS).length > 0
    twlog("🧾 [代付] 判断结果:", IndexProcessPaymentRequestResponseClosure1x2(isAccepted, isRejected, aiResponse))
    // A paid order also records the contact id as paymentBy. A rejected order only changes its
    // status.
    if (isAccepted) {
        orderMessage.paymentStatus = "paid"
        orderMessage.paymentBy = targetContact.id
        ChatMessages.updateMessage(orderMessage)
        addWalletTransaction("order_paid_by_ta", orderMessage.total, targetContact.name + "代付了订单", targetContact.id, orderMessage.id)
    } else if (isRejected) {
        orderMessage.paymentStatus = "rejected"
        ChatMessages.updateMessage(orderMessage)
    }
}
