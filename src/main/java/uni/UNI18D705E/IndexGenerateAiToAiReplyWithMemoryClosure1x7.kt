/*
 * Request headers whose bearer token is copied from globalStore.apiSettings.key at construction,
 * so a changed key needs a new instance.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// API 请求 headers
class IndexGenerateAiToAiReplyWithMemoryClosure1x7 internal constructor() : UTSJSONObject() {
    var Content_Type: String = "application/json"
    var Authorization: String = "Bearer " + globalStore.apiSettings.key
}
