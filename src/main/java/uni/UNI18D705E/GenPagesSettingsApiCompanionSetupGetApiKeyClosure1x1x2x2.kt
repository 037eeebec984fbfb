/*
 * Holds a username and password, both set once at construction, as JSON.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class GenPagesSettingsApiCompanionSetupGetApiKeyClosure1x1x2x2 (
  var username: String,
  var password: String
  ) : UTSJSONObject()
