/*
 * HTTP headers: JSON content type and bearer token from global API key.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexTriggerAIReplyToUserClosure1x6 internal constructor() : UTSJSONObject() {
    var Content_Type: String = "application/json"
    var Authorization: String = "Bearer ${globalStore.apiSettings.key}"
}
