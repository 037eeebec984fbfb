/*
 * Subclasses TypeToken so that gson can read ApiOptions as the target type when parsing.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class IndexLoadApiSettingsLambdaInlinedParseTypeDefaultClosure465x2: TypeToken<ApiOptions>() {
}
