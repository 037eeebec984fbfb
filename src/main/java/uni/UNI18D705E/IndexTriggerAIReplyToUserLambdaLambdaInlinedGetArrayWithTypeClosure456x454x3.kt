package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * JSON 数组反序列化
 */
class IndexTriggerAIReplyToUserLambdaLambdaInlinedGetArrayWithTypeClosure456x454x3 : TypeToken<UTSArray<UTSJSONObject>>() {
}
