/*
 * Describes the context of a cross-app event as a JSON object. It takes the character id from the
 * timeline and reads the id, type, group id and content fields from the given JSON.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.substring

class IndexRecordCrossAppEventClosure1x2 internal constructor(timeline: CrossAppTimeline, json: UTSJSONObject) : UTSJSONObject() {
  public var characterId: String = timeline.characterId
  public var contextId: String = json.getString("id") ?: ""
  public var contextType: String = json.getString("type") ?: ""
  /**
   * A missing id or type becomes an empty string, while a missing groupId becomes 无.
   */
  public var groupId: String = json.getString("groupId") ?: "无"
  /**
   * The content preview keeps at most the first 30 characters and then has "..." appended.
   */
  public var content: String = json.getString("content")?.let(fun(it: String): String {
    return it.substring(0, 30)
  }) + "..."
  init {
    this.characterId = timeline.characterId
    this.contextId = json.getString("id") ?: ""
    this.contextType = json.getString("type") ?: ""
    this.groupId = json.getString("groupId") ?: "无"
    this.content = json.getString("content")?.let(fun(it: String): String {
      return it.substring(0, 30)
    }) + "..."
  }
}
