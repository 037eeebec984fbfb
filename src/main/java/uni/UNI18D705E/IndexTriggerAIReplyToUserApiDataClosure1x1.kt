/*
 * Non-streaming chat request body: model from global API settings, a system message from ref's
 * value at construction, then the fixed user prompt message, and temperature 0.8.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import java.util.concurrent.atomic.AtomicReference

class IndexTriggerAIReplyToUserApiDataClosure1x1 internal constructor(ref : AtomicReference<String?>) : UTSJSONObject() {
    var stream: Boolean = false
    var model: String = globalStore.apiSettings.model
    var messages: UTSArray<UTSJSONObject> = _uA(
        _uO(
            "role" to "system",
            "content" to ref.get()
        ),
        AiMessageUser()
    )
    var temperature: Number = 0.8
}
