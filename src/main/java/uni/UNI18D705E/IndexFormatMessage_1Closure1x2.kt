/*
 * JSON object pairing a characterName with a suffix string; both are mutable.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexFormatMessage_1Closure1x2 internal constructor(var characterName: String, var suffix: String) : UTSJSONObject()
