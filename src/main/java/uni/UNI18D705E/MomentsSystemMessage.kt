/*
 * System-role message whose content is read once from the reference; a null there throws.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import java.util.concurrent.atomic.AtomicReference

class MomentsSystemMessage(systemPromptRef: AtomicReference<String?>) : UTSJSONObject() {
    var role: String = "system";
    var content: String = systemPromptRef.get() as String
}
