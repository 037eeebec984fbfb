/*
 * Defines a Message of type "create" that carries six extra string fields; toJSON and fromJSON
 * extend the base message's serialization with them, and toHash extends the base hash with
 * createType.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class CreateMessage(
) : Message() {

    open var createType: String = ""

    open var name: String = ""

    open var date: String = ""

    open var time: String = ""

    open var targetType: String = ""

    open var description: String = ""

    init {
        // Set in init, so each instance reports "create" until the field is reassigned.
        this.type = "create"
    }

    /**
     * createType, name, date, time, targetType and description are added to the
     * serialized form.
     */
    override fun toJSON(): UTSJSONObject {
        return UTSJSONObject.assign(
            UTSJSONObject(),
            super.toJSON(),
            _uO(
                "createType" to this.createType,
                "name" to this.name,
                "date" to this.date,
                "time" to this.time,
                "targetType" to this.targetType,
                "description" to this.description
            )
        )
    }

    override fun fromJSON(o: UTSJSONObject) {
        super.fromJSON(o)
        // Absent keys become empty strings, so these fields are never null after loading.
        this.createType = o.getString("createType") ?: ""
        this.name = o.getString("name") ?: ""
        this.date = o.getString("date") ?: ""
        this.time = o.getString("time") ?: ""
        this.targetType = o.getString("targetType") ?: ""
        this.description = o.getString("description") ?: ""
    }

    override fun toHash(): String {
        // With a base hash "h1" and createType "event" this returns "h1_event"; an empty
        // createType leaves a trailing underscore.
        return super.toHash() + "_" + this.createType
    }
}
