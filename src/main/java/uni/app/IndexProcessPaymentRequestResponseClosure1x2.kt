/*
 * Records whether a payment request was accepted or rejected, plus a clipped preview of the AI
 * reply, as a JSON object.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.substring
import java.util.concurrent.atomic.AtomicReference

class IndexProcessPaymentRequestResponseClosure1x2 internal constructor(isAccepted: Boolean, isRejected: Boolean, aiResponse: AtomicReference<String?>) : UTSJSONObject() {
  public var isAccepted: Boolean = false
  public var isRejected: Boolean = false
  public var fullAiResponse: String = ""
  init {
    this.isAccepted = isAccepted
    this.isRejected = isRejected
    // The reference must hold a non-null string or !! throws; for example, a 250-character reply
    // becomes its first 100 characters plus "...".
    this.fullAiResponse = aiResponse.get()!!.substring(0, 100) + "..."
  }
}
