package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

// Type token carrying the generic type UTSArray<UTSJSONObject>
class IndexGeneratePublisherBatchRepliesLambdaLambdaInlinedGetArrayWithTypeClosure401x399x3 : TypeToken<UTSArray<UTSJSONObject>>()
