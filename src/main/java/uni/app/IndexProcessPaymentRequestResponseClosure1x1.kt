/*
 * Bundles a payment order message and the AI messages into one JSON object; only the contact's id
 * is kept, not the contact itself.
 */
package uni.app

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class IndexProcessPaymentRequestResponseClosure1x1 internal constructor(paymentMessage: OrderMessage, aiMessages: UTSArray<Message>, contact: Contact) : UTSJSONObject() {
  public var paymentMessage: OrderMessage = paymentMessage
  public var aiMessages: UTSArray<Message> = aiMessages
  public var characterId: String = contact.id
  init {
    this.paymentMessage = paymentMessage
    this.aiMessages = aiMessages
    this.characterId = contact.id
  }
}
