/*
 * Holds fifteen fixed character attributes: numeric age, height and weight, plus twelve text
 * fields (blood, hairColor, hairStyle, skinColor, eyeColor, appearance, omote, ura, catchphrase,
 * habit, hobby and growthBg). Each one is non-nullable and marked @JsonNotNull.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PresetData(
    @JsonNotNull
    open var age: Number,
    @JsonNotNull
    open var blood: String,
    @JsonNotNull
    open var height: Number,
    @JsonNotNull
    open var weight: Number,
    @JsonNotNull
    open var hairColor: String,
    @JsonNotNull
    open var hairStyle: String,
    @JsonNotNull
    open var skinColor: String,
    @JsonNotNull
    open var eyeColor: String,
    @JsonNotNull
    open var appearance: String,
    @JsonNotNull
    open var omote: String,
    @JsonNotNull
    open var ura: String,
    @JsonNotNull
    open var catchphrase: String,
    @JsonNotNull
    open var habit: String,
    @JsonNotNull
    open var hobby: String,
    @JsonNotNull
    open var growthBg: String
) : UTSObject()
