/*
 * Summarises a message as a JSON object: its id and type, whether it is an ImageMessage, and
 * whether its reply field is non-null.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

class IndexProcessGenerateClosure1x1x1 internal constructor(message: Message) : UTSJSONObject() {
  public var id: String = message.id
  public var type: String = message.type
  public var hasImage: Boolean = false
  public var hasReplyTo: Boolean = false
  init {
    this.id = message.id
    this.type = message.type
    this.hasImage = message is ImageMessage
    this.hasReplyTo = message.reply !== null
  }
}
