/*
 * Type token keeping UTSArray<UTSJSONObject> available at runtime despite generic type erasure.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class IndexFormatMessage_1LambdaInlinedGetArrayWithTypeClosure289x3 : TypeToken<UTSArray<UTSJSONObject>>()
