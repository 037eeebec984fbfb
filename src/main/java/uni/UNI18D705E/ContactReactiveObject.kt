/*
 * Proxies a Contact: the seven properties id, name, isGroup, persona, chara, group and settings
 * all read from and write to __v_raw. Reads pass through _tRG. Writes happen only once __v_canSet
 * allows the key, and are followed by a _tRS call with the old and new value. The constructor
 * passes the raw values to the Contact constructor and then stores the raw object and the three
 * flags. __v_clone makes another proxy over the same raw contact.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Contact 的响应式代理：读写都经过 __v_raw。
 */
class ContactReactiveObject : Contact, IUTSReactive<Contact> {
    override var __v_raw: Contact
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call needs all seven values of the raw contact. After that, the overriding
     * accessors below shadow those inherited values.
     */
    constructor(__v_raw: Contact, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.isGroup, __v_raw.persona, __v_raw.chara, __v_raw.group, __v_raw.settings) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Reuses __v_raw rather than this, so every clone shares one underlying contact.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ContactReactiveObject {
        return ContactReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() {
            // Unlike in CharacterReactiveObject there is no explicit cast here; the type argument
            // of _tRG is inferred from the property type.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A key refused by __v_canSet leaves the raw contact unchanged and the setter returns
            // silently.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the write so that it can be passed to _tRS together
            // with the new one.
            val id = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", id, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val name = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", name, value)
        }
    override var isGroup: Boolean
        get() {
            return _tRG(__v_raw, "isGroup", __v_raw.isGroup, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isGroup")) {
                return
            }
            val isGroup = __v_raw.isGroup
            __v_raw.isGroup = value
            _tRS(__v_raw, "isGroup", isGroup, value)
        }
    override var persona: Persona
        get() {
            return _tRG(__v_raw, "persona", __v_raw.persona, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("persona")) {
                return
            }
            val persona = __v_raw.persona
            __v_raw.persona = value
            _tRS(__v_raw, "persona", persona, value)
        }
    /**
     * chara and group are nullable; a null value takes the same read and write path as any other
     * value.
     */
    override var chara: Character__1?
        get() {
            return _tRG(__v_raw, "chara", __v_raw.chara, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("chara")) {
                return
            }
            val chara = __v_raw.chara
            __v_raw.chara = value
            _tRS(__v_raw, "chara", chara, value)
        }
    override var group: GroupChatGroup?
        get() {
            return _tRG(__v_raw, "group", __v_raw.group, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("group")) {
                return
            }
            val group = __v_raw.group
            __v_raw.group = value
            _tRS(__v_raw, "group", group, value)
        }
    /**
     * Assigning a new settings object goes through this setter; changing a field inside the
     * returned object does not.
     */
    override var settings: ChatOptions
        get() {
            return _tRG(__v_raw, "settings", __v_raw.settings, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("settings")) {
                return
            }
            val settings = __v_raw.settings
            __v_raw.settings = value
            _tRS(__v_raw, "settings", settings, value)
        }
}
