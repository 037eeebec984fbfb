/*
 * Keeps the full generic type UTSArray<UTSJSONObject> at runtime by using the Gson type-token
 * subclass pattern.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class IndexGetChineseHolidaysLambdaInlinedGetArrayWithTypeClosure165x3 : TypeToken<UTSArray<UTSJSONObject>>() {}
