/*
 * Links a character to a pair of cities: the user's and the character's city names and prototypes,
 * under an id and characterId, with a timestamp. Reactive views are created through __v_create.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LocationSetting (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var characterId: String,
    @JsonNotNull
    open var userCityName: String,
    @JsonNotNull
    open var userCityPrototype: String,
    @JsonNotNull
    open var characterCityName: String,
    @JsonNotNull
    open var characterCityPrototype: String,
    @JsonNotNull
    open var timestamp: Number
) : UTSReactiveObject() {
    /**
     * Each reactive view is built over this same instance, so writes made through a view land on
     * these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LocationSettingReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
