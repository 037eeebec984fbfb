/*
 * Holds a text string, a color string and an isHeightLight flag that defaults to false when not
 * given.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ITEMINFO constructor(text: String, color: String, isHeightLight: Boolean = false) : UTSObject() {
    @JsonNotNull var text: String = text;

    @JsonNotNull var color: String = color;

    @JsonNotNull var isHeightLight: Boolean = isHeightLight;
}
