package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * API设置数据类
 */
open class ApiSetting (
  @JsonNotNull
  var id: String,
  @JsonNotNull
  var settings: String,
) : UTSObject()
