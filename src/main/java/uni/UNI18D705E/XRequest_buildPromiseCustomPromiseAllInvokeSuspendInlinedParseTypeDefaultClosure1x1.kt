/*
 * Gson type token that captures xRequestOptions as the target type for deserialization.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class XRequest_buildPromiseCustomPromiseAllInvokeSuspendInlinedParseTypeDefaultClosure1x1 : TypeToken<xRequestOptions>()
