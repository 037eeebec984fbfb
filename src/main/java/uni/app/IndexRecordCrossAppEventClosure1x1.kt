/*
 * Packs a character id, an app type and an action into a JSON object, copying the constructor
 * arguments unchanged.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject

class IndexRecordCrossAppEventClosure1x1 internal constructor(characterId: String, appType: String, action: String) : UTSJSONObject() {
  public var characterId: String = characterId
  public var appType: String = appType
  public var action: String = action
  init {
    this.characterId = characterId
    this.appType = appType
    this.action = action
  }
}
