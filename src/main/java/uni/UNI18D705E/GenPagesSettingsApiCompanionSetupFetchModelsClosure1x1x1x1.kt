/*
 * Builds a JSON header object: token abc gives Authorization "Bearer abc".
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class GenPagesSettingsApiCompanionSetupFetchModelsClosure1x1x1x1 (
  token: String
  ) : UTSJSONObject() {
  var Authorization: String
  init {
    this.Authorization = "Bearer $token"
  }
}
