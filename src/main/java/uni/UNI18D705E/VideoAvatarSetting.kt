/*
 * Holds a video avatar setting that links a character id with character and user avatar strings
 * and a timestamp, and it can be wrapped for reactivity.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VideoAvatarSetting (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var characterId: String,
    @JsonNotNull
    open var characterAvatar: String,
    @JsonNotNull
    open var userAvatar: String,
    @JsonNotNull
    open var timestamp: Number,
) : UTSReactiveObject() {
 /**
  * Returns a VideoAvatarSettingReactiveObject around this instance, passing the readonly, shallow
  * and skip flags through unchanged.
  */
 override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
  return VideoAvatarSettingReactiveObject(this as VideoAvatarSetting, __v_isReadonly, __v_isShallow, __v_skip)
 }
}
