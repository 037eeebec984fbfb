/*
 * Captures the generic type UTSArray<String> so its String element type survives erasure.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class IndexSetConfigLambdaInlinedGetArrayWithTypeClosure12x12 : TypeToken<UTSArray<String>>() {
}
