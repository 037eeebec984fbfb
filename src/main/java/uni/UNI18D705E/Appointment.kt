package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 约定事件数据类
 */
open class Appointment (
  @JsonNotNull
  var id: String,
  @JsonNotNull
  var name: String,
  @JsonNotNull
  var date: String,
  @JsonNotNull
  var time: String,
  @JsonNotNull
  var type: String,
  @JsonNotNull
  var characterId: String,
  @JsonNotNull
  var description: String,
  @JsonNotNull
  var characterQuote: String,
  @JsonNotNull
  var priority: String,
  @JsonNotNull
  var completed: Boolean = false,
  @JsonNotNull
  var isShared: Boolean = false,
  @JsonNotNull
  var createdBy: String,
  @JsonNotNull
  var neverExpires: Boolean = false,
  @JsonNotNull
  var timestamp: Number,
) : UTSObject()
