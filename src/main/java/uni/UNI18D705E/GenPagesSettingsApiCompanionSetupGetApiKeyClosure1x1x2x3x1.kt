/*
 * Holds one nullable numeric new_api_user field, taken from the constructor, as JSON.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class GenPagesSettingsApiCompanionSetupGetApiKeyClosure1x1x2x3x1 (
  var new_api_user: Number?
  ) : UTSJSONObject()
