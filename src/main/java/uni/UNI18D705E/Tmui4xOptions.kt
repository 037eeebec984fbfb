/*
 * Holds an optional config JSON object and optional i18n options, both defaulting to null.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class Tmui4xOptions (
    var config: UTSJSONObject? = null,
    var i18nOptions: I18nOptions? = null,
) : UTSObject()
