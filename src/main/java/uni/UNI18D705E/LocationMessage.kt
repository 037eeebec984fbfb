/*
 * Message subtype for a shared location. It tags itself "location" and adds a place name and a
 * coordinate string to serialization, prompts and hashing.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

// 位置消息类型
open class LocationMessage(): Message() {
    init{
        this.type = "location"
    }
    
    open var locationName: String = ""
    open var coordinates: String = ""
    
    override fun toJSON(): UTSJSONObject {
        return UTSJSONObject.assign(UTSJSONObject(), super.toJSON(), _uO(
            "locationName" to this.locationName,
            "coordinates" to this.coordinates
        ))
    }
    
    override fun fromJSON(o: UTSJSONObject) {
        super.fromJSON(o)
        // A missing key falls back to an empty string rather than null.
        this.locationName = o.getString("locationName") ?: ""
        this.coordinates = o.getString("coordinates") ?: ""
    }
    
    override fun toContent(): String {
        return "[位置]"
    }
    
    override fun toPrompt(more: Boolean): String {
        val displayPrefix = if (more) {
            val nameResolver = getPromptDisplayName
            nameResolver.invoke(this) + "分享了"
        } else {
            "📍 "
        }
        
        // An empty name prints as the unknown-location placeholder, and coordinates are dropped
        // when empty or "0,0". For example, with more false, an empty name and "0,0" give "[📍
        // 位置信息：未知位置]".
        return "[" + displayPrefix + "位置信息：" + 
               (if (this.locationName != "") this.locationName else "未知位置") +
               (if (this.coordinates != "" && this.coordinates != "0,0") "，坐标：" + this.coordinates else "") +
               "]"
    }
    
    /**
     * Appending both fields makes two location messages that differ only in place or coordinates
     * hash differently.
     */
    override fun toHash(): String {
        return super.toHash() + "_" + this.locationName + "_" + this.coordinates
    }
}
