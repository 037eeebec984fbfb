/*
 * An anonymous TypeToken subclass that keeps the UTSArray<String> type argument available at
 * runtime.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class IndexGeneratePersonalizedQuoteLambdaInlinedGetArrayWithTypeClosure77x3 : TypeToken<UTSArray<String>>()
