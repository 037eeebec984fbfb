/*
 * Non-streamed request body that opens with the fixed BatchCommentSystemMessage and follows it
 * with a user turn whose text is read from the reference once.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import java.util.concurrent.atomic.AtomicReference

class IndexGenerateBatchMomentCommentsApiDataClosure1x1 internal constructor(ref: AtomicReference<String?>) : UTSJSONObject() {
    var stream: Boolean = false
    var model: String = globalStore.apiSettings.model
    /**
     * The system entry comes first and the user entry second; the model name and ref value are
     * captured when the object is built.
     */
    var messages: UTSArray<UTSJSONObject> = _uA(
        BatchCommentSystemMessage(),
        _uO("role" to "user", "content" to ref.get())
    )
    var temperature: Number = 0.8
}
