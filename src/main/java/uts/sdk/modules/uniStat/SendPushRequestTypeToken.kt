/*
 * Gson type token for a map from string keys to StatDefault arrays.
 */
package uts.sdk.modules.uniStat

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

class SendPushRequestTypeToken : TypeToken<Map<String, UTSArray<StatDefault>>>()
