/*
 * Request headers whose bearer token is read from globalStore when the object is constructed.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGeneratePublisherBatchRepliesClosure1x8 : UTSJSONObject() {
  var Content_Type: String = "application/json"
  var Authorization: String = "Bearer " + globalStore.apiSettings.key
}
