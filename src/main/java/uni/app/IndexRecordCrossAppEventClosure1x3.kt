/*
 * Groups the full set of cross-app event arguments into one JSON object: character id, app type,
 * action, the context object and a message id that may be null.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

class IndexRecordCrossAppEventClosure1x3 internal constructor(characterId: String, appType: String, action: String, context: UTSJSONObject, messageId: String?) : UTSJSONObject() {
  public var characterId: String = characterId
  public var appType: String = appType
  public var action: String = action
  public var context: UTSJSONObject = context
  public var messageId: String? = messageId
  init {
    this.characterId = characterId
    this.appType = appType
    this.action = action
    this.context = context
    this.messageId = messageId
  }
}
