/*
 * Wraps a PersonaItem so that each property read and write goes to the wrapped __v_raw object and
 * passes through the _tRG and _tRS helpers. The constructor stores the raw object and three flags,
 * and __v_clone makes another wrapper over the same raw object. The getters pass the readonly and
 * shallow flags to _tRG. The setters check __v_canSet before they write.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PersonaItemReactiveObject : PersonaItem, IUTSReactive<PersonaItem> {
    override var __v_raw: PersonaItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
     /**
      * The values given to super only satisfy PersonaItem's constructor; the overridden accessors
      * below never read them and always go to __v_raw.
      */
     constructor(__v_raw: PersonaItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.avatarUrl) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PersonaItemReactiveObject {
        return PersonaItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return;
            }
            // Captured before the write so _tRS gets both sides: when id changes from "A" to "B",
            // it receives "A" and then "B".
            val oldValue = __v_raw.id;
            this.__v_raw.id = value;
            _tRS(__v_raw, "id", oldValue, value);
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return;
            }
            val oldValue = __v_raw.name;
            this.__v_raw.name = value;
            _tRS(__v_raw, "name", oldValue, value);
        }
    override var avatarUrl: String
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return;
            }
            val oldValue = __v_raw.avatarUrl;
            this.__v_raw.avatarUrl = value;
            _tRS(__v_raw, "avatarUrl", oldValue, value);
        }
}
