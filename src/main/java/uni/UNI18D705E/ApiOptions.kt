/*
 * Settings record for an API: type, base, endpoint, key, model, temperature and an emoji flag that
 * defaults to false. __v_create returns an ApiOptionsReactiveObject that wraps this same instance
 * with the requested flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * API选项数据类
 */
open class ApiOptions (
  @JsonNotNull
  open var type: String,
  @JsonNotNull
  open var base: String,
  @JsonNotNull
  open var endpoint: String,
  @JsonNotNull
  open var key: String,
  @JsonNotNull
  open var model: String,
  @JsonNotNull
  open var temperature: Number,
  @JsonNotNull
  open var emojiRecognitionEnabled: Boolean = false,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ApiOptionsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
