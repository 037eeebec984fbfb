/*
 * Copies the current values of three shared references (the transfer action and the accept and
 * reject flags) into a plain JSON object when it is built.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class IndexProcessUserTransferClosure1x2 internal constructor(transferAction: AtomicReference<String?>, isAccepted: AtomicReference<Boolean?>, isRejected: AtomicReference<Boolean?>) : UTSJSONObject() {
  public var transferAction: String = ""
  public var isAccepted: Boolean = false
  public var isRejected: Boolean = false
  init {
    // Each reference must already be set; a null value makes !! throw and the object is not built.
    this.transferAction = transferAction.get()!!
    this.isAccepted = isAccepted.get()!!
    this.isRejected = isRejected.get()!!
  }
}
