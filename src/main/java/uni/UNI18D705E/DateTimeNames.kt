package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Names of weekdays or months in three widths.
 */
open class DateTimeNames (
    @JsonNotNull open var long: UTSArray<String>,
    @JsonNotNull open var short: UTSArray<String>,
    @JsonNotNull open var narrow: UTSArray<String>
) : UTSObject()
