/*
 * Wraps a UserStatus as a reactive proxy whose properties all go to the object kept in __v_raw.
 * Getters pass each raw value through _tRG along with the readonly and shallow flags. Setters
 * first ask __v_canSet, then write the raw field and pass the property name, old value and new
 * value to _tRS.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor copies the raw values once, but the overrides below shadow those
 * copies, so these accessors never read them.
 */
class UserStatusReactiveObject(override var __v_raw: UserStatus, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : UserStatus(__v_raw.id, __v_raw.chatId, __v_raw.enabled, __v_raw.status, __v_raw.customContent, __v_raw.timestamp), IUTSReactive<UserStatus> {
 /**
  * A clone keeps the same raw object, so clones with different flags see each other's writes; only
  * the flags differ.
  */
 override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserStatusReactiveObject {
  return UserStatusReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
 }
 override var id: String
 get() {
  return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
 }
 set(value) {
  // When __v_canSet refuses, the assignment is dropped without error: the raw field stays
  // unchanged and _tRS is not called.
  if (!__v_canSet("id")) {
   return
  }
  // The old value is captured before the write so _tRS gets both values; reading it after the
  // write would pass the new value twice.
  var oldValue = this.__v_raw.id
  this.__v_raw.id = value
  _tRS(this.__v_raw, "id", oldValue, value)
 }
 /**
  * The remaining properties repeat this read and guarded-write pattern; each key string must match
  * its property name.
  */
 override var chatId: String
 get() {
  return _tRG(this.__v_raw, "chatId", this.__v_raw.chatId, this.__v_isReadonly, this.__v_isShallow)
 }
 set(value) {
  if (!__v_canSet("chatId")) {
   return
  }
  var oldValue = this.__v_raw.chatId
  this.__v_raw.chatId = value
  _tRS(this.__v_raw, "chatId", oldValue, value)
 }
 override var enabled: Boolean
 get() {
  return _tRG(this.__v_raw, "enabled", this.__v_raw.enabled, this.__v_isReadonly, this.__v_isShallow)
 }
 set(value) {
  if (!__v_canSet("enabled")) {
   return
  }
  var oldValue = this.__v_raw.enabled
  this.__v_raw.enabled = value
  _tRS(this.__v_raw, "enabled", oldValue, value)
 }
 override var status: String
 get() {
  return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
 }
 set(value) {
  if (!__v_canSet("status")) {
   return
  }
  var oldValue = this.__v_raw.status
  this.__v_raw.status = value
  _tRS(this.__v_raw, "status", oldValue, value)
 }
 override var customContent: String
 get() {
  return _tRG(this.__v_raw, "customContent", this.__v_raw.customContent, this.__v_isReadonly, this.__v_isShallow)
 }
 set(value) {
  if (!__v_canSet("customContent")) {
   return
  }
  var oldValue = this.__v_raw.customContent
  this.__v_raw.customContent = value
  _tRS(this.__v_raw, "customContent", oldValue, value)
 }
 override var timestamp: Number
 get() {
  return _tRG(this.__v_raw, "timestamp", this.__v_raw.timestamp, this.__v_isReadonly, this.__v_isShallow)
 }
 set(value) {
  if (!__v_canSet("timestamp")) {
   return
  }
  var oldValue = this.__v_raw.timestamp
  this.__v_raw.timestamp = value
  _tRS(this.__v_raw, "timestamp", oldValue, value)
 }
}
