/*
 * Holds a single Content_Type field, fixed to application/json, as a JSON object.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class GenPagesSettingsApiCompanionSetupGetApiKeyClosure1x1x2x1 () : UTSJSONObject() {
  var Content_Type: String = "application/json"
}
