/*
 * Subclassing TypeToken keeps UTSArray<String> available at runtime for parsing JSON arrays.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class DBCompanionGetLimitMomentsLambdaInlinedParseArrayTypeClosure26x1: TypeToken<UTSArray<String>>() {
}
