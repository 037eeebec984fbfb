/*
 * Builds a JSON header object with Content_Type fixed to application/json and Authorization set to
 * "Bearer " followed by the token.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class GenPagesSettingsApiCompanionSetupTestApiConnectionClosure1x1x1x1 (
  token: String
  ) : UTSJSONObject() {
  var Content_Type: String = "application/json"
  var Authorization: String
  init {
    this.Authorization = "Bearer $token"
  }
}
