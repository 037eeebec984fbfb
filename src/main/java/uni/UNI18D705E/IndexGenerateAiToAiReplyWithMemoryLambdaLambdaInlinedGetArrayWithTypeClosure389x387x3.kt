package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

// 数组结果类型
class IndexGenerateAiToAiReplyWithMemoryLambdaLambdaInlinedGetArrayWithTypeClosure389x387x3 : TypeToken<UTSArray<UTSJSONObject>>()
