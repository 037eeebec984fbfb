/*
 * JSON object subclass with a content_type field that defaults to application/json.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class XRequestSelfOptsClosure internal constructor() : UTSJSONObject() {
    var content_type: String = "application/json";
}
