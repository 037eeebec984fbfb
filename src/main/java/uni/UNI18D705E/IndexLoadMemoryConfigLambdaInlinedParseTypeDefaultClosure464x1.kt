/*
 * Subclasses TypeToken so that gson can read MemoryConfig as the target type when parsing.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class IndexLoadMemoryConfigLambdaInlinedParseTypeDefaultClosure464x1: TypeToken<MemoryConfig>() {
}
