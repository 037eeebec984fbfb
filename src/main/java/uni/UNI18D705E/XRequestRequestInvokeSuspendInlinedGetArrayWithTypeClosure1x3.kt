/*
 * Gson type token that keeps the full generic type UTSArray<String> available at runtime.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class XRequestRequestInvokeSuspendInlinedGetArrayWithTypeClosure1x3 : TypeToken<UTSArray<String>>()
