/*
 * Type token that captures UTSArray<UTSJSONObject> so the generic type survives erasure at
 * runtime.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class IndexExtractMemoriesWithAILambdaLambdaInlinedGetArrayWithTypeClosure238x236x3 : TypeToken<UTSArray<UTSJSONObject>>()
