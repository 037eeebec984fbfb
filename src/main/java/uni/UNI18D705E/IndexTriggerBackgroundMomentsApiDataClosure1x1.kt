/*
 * Non-streaming request body for generating moments content. It sends a system prompt taken from
 * the shared reference, a fixed user instruction, the model stored in globalStore, and temperature
 * 0.8. The model is read when the object is built.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import java.util.concurrent.atomic.AtomicReference

class IndexTriggerBackgroundMomentsApiDataClosure1x1(systemPromptRef: AtomicReference<String?>) : UTSJSONObject() {
    var stream: Boolean = false;
    var model: String = globalStore.apiSettings.model
    var messages: UTSArray<UTSJSONObject> = _uA(
        MomentsSystemMessage(systemPromptRef),
        MomentsUserMessage()
    )
    var temperature: Number = 0.8
}
