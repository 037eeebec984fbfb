/*
 * Builds the user's outgoing one-to-one message as a JSON object keyed by the contact's id, with
 * type private_chat, sender user and chatType single.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

class IndexSendApiMessageClosure1x1x2 internal constructor(contact: Contact, content: String) : UTSJSONObject() {
  public var id: String = contact.id
  public var type: String
  public var sender: String
  public var content: String = content
  public var chatType: String
  init {
    this.id = contact.id
    this.type = "private_chat"
    this.sender = "user"
    this.content = content
    this.chatType = "single"
  }
}
