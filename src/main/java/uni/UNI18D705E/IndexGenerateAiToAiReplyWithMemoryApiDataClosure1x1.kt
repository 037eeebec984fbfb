/*
 * Non-streamed request body whose system prompt is read from the reference once, at construction,
 * and whose user turn is the fixed AiReplyUserMessage.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import java.util.concurrent.atomic.AtomicReference

class IndexGenerateAiToAiReplyWithMemoryApiDataClosure1x1 internal constructor(ref: AtomicReference<String?>) : UTSJSONObject() {
    var stream: Boolean = false
    var model: String = globalStore.apiSettings.model
    /**
     * The system entry must stay first and the user entry second; later changes to ref or
     * globalStore do not reach a body already built.
     */
    var messages: UTSArray<UTSJSONObject> = _uA(
        _uO("role" to "system", "content" to ref.get()),
        AiReplyUserMessage()
    )
    var temperature: Number = 0.8
}
