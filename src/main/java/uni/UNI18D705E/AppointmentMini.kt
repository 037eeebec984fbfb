/*
 * Appointment fields a character supplies to createAppointmentByCharacter; it has no id,
 * characterId, completion, sharing, creator or timestamp fields.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AppointmentMini (
  @JsonNotNull
  var name: String,
  @JsonNotNull
  var date: String,
  @JsonNotNull
  var time: String,
  @JsonNotNull
  var type: String,
  @JsonNotNull
  var description: String,
  @JsonNotNull
  var characterQuote: String,
  @JsonNotNull
  var priority: String,
  @JsonNotNull
  var neverExpires: Boolean = false,
) : UTSObject()
