/*
 * Bundles a user transfer message and the AI messages into one JSON object; only the contact's id
 * is kept, not the contact itself.
 */
package uni.app

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class IndexProcessUserTransferClosure1x1 internal constructor(userTransferMsg: TransferMessage, aiMessages: UTSArray<Message>, contact: Contact) : UTSJSONObject() {
  public var userTransferMsg: TransferMessage = userTransferMsg
  public var aiMessages: UTSArray<Message> = aiMessages
  public var characterId: String = contact.id
  init {
    this.userTransferMsg = userTransferMsg
    this.aiMessages = aiMessages
    this.characterId = contact.id
  }
}
