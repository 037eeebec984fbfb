/*
 * Request headers; the bearer token is fixed from globalStore.apiSettings.key when constructed, so
 * later key changes need a new object.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// API 请求 headers
class IndexGenerateBatchMomentCommentsClosure1x6 internal constructor() : UTSJSONObject() {
    var Content_Type: String = "application/json"
    var Authorization: String = "Bearer " + globalStore.apiSettings.key
}
