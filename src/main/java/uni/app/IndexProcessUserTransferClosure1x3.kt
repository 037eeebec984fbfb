/*
 * Captures the accept and reject flags, the matched keywords and a preview of the AI response from
 * shared references into a JSON object at construction time.
 */
package uni.app

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.substring
import java.util.concurrent.atomic.AtomicReference

class IndexProcessUserTransferClosure1x3 internal constructor(isAccepted: AtomicReference<Boolean?>, isRejected: AtomicReference<Boolean?>, matchedKeywords: AtomicReference<UTSArray<String>?>, aiResponse: AtomicReference<String?>) : UTSJSONObject() {
  public var isAccepted: Boolean = false
  public var isRejected: Boolean = false
  /**
   * Read once here and again in init; both reads need a non-null list, or !! throws.
   */
  public var matchedKeywords: UTSArray<String> = matchedKeywords.get()!!
  public var fullAiResponse: String = ""
  init {
    this.isAccepted = isAccepted.get()!!
    this.isRejected = isRejected.get()!!
    this.matchedKeywords = matchedKeywords.get()!!
    // Keeps the first 100 characters of the response and appends "...".
    this.fullAiResponse = aiResponse.get()!!.substring(0, 100) + "..."
  }
}
