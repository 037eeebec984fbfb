/*
 * Reactive model of a chat contact, carrying its persona and settings, and optionally character or
 * group data, with a group flag that defaults to false.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Contact (
  @JsonNotNull
  open var id: String,
  @JsonNotNull
  open var name: String,
  @JsonNotNull
  open var isGroup: Boolean = false,
  @JsonNotNull
  open var persona: Persona,
  open var chara: Character__1? = null,
  open var group: GroupChatGroup? = null,
  @JsonNotNull
  open var settings: ChatOptions
) : UTSReactiveObject() {
  /**
   * Wraps this instance in ContactReactiveObject with the given readonly, shallow and skip flags.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return ContactReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
