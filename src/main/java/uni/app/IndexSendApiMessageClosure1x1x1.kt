/*
 * Builds the user's outgoing group-chat message as a JSON object. Type, sender and chatType are
 * fixed literals.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

class IndexSendApiMessageClosure1x1x1 internal constructor(character: GroupCharacter, content: String, contact: Contact) : UTSJSONObject() {
  public var id: String = character.id
  public var type: String
  public var sender: String
  public var content: String = content
  public var chatType: String
  public var groupName: String
  public var groupId: String
  init {
    // The id comes from the group character, while the group name and group id come from the
    // contact.
    this.id = character.id
    this.type = "group_chat"
    this.sender = "user"
    this.content = content
    this.chatType = "group"
    this.groupName = contact.name
    this.groupId = contact.id
  }
}
