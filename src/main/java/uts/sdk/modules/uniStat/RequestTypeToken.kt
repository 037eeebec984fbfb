/*
 * Gson type token with the same shape as the crash token: string keys mapped to StatDefault
 * arrays.
 */
package uts.sdk.modules.uniStat

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class RequestTypeToken : TypeToken<Map<String, UTSArray<StatDefault>>>()
