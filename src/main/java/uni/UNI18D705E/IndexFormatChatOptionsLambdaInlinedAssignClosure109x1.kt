/*
 * Type token carrying ChatOptions as a runtime type for generic conversion.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class IndexFormatChatOptionsLambdaInlinedAssignClosure109x1 : TypeToken<ChatOptions>()
