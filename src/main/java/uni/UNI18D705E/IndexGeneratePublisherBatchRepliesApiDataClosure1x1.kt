/*
 * Request body for a chat call: streaming off, the model taken from globalStore, a system message
 * followed by a user message, and temperature 0.8.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import java.util.concurrent.atomic.AtomicReference

class IndexGeneratePublisherBatchRepliesApiDataClosure1x1(
  content: AtomicReference<String?>
) : UTSJSONObject() {
  var stream = false
  var model: String = globalStore.apiSettings.model  // 从apiSettings获取模型
  var messages: UTSArray<UTSJSONObject>
  var temperature : Number

  init {
    // content.get() is read only once, here, so later changes to the reference never reach this
    // object.
    this.messages = _uA(
      SystemMessage(),
      _uO(
        "role" to "user",
        "content" to content.get()
      )
    )
    this.temperature = 0.8
  }
}
