/*
 * Creates, updates, deletes and picks user personas stored as DB rows. savePersona is the only one
 * of these functions that emits an event, persona.save, and it does so only after a successful
 * write.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uts.Date
import io.dcloud.uts.compareTo

/**
 * 新建（id 为空）或更新身份，成功后发出 persona.save 事件（内容为保存后的 Persona）
 */
val savePersona: (id: String, name: String, description: String, avatarUrl: String) -> Boolean = fun(id: String, name: String, description: String, avatarUrl: String): Boolean {
    // Blank and whitespace-only names are refused, but a valid name is stored untrimmed.
    if (name.trim() == "") {
        return false
    }
    val now = Date.now()
    // A non-empty id with no stored row creates a new persona under that id instead of failing.
    val old = if (id != "") DB.getPersona(id) else null
    val persona = if (old != null) {
        old.name = name
        old.description = description
        old.avatarUrl = avatarUrl
        old.updatedAt = now
        old
    } else {
        // Only the first persona ever saved becomes the default, because isDefault is true only
        // while no personas exist.
        Persona(
            id = if (id != "") id else "p" + now.toLong().toString() + generateRandomString(4),
            name = name,
            description = description,
            avatarUrl = avatarUrl,
            voiceId = "",
            voiceSpeed = 1.0,
            voiceSetting = "",
            isDefault = DB.getPersonas().length == 0,
            createdAt = now,
            updatedAt = now
        )
    }
    if (!DB.savePersonaRow(persona)) {
        return false
    }
    `$emit`("persona.save", persona)
    return true
}

/**
 * 删除身份；成功返回 true
 */
val deletePersona: (id: String) -> Boolean = fun(id: String): Boolean {
    return DB.deletePersonaRow(id)
}

/**
 * 朋友圈里代表用户的身份：默认身份，否则第一个身份；一个都没有时是名为「我」的临时身份
 */
val getMomentPersona: () -> Persona = fun(): Persona {
    val list = DB.getPersonas()
    // If several rows are marked default, the first in DB order wins.
    for (p in list) {
        if (p.isDefault) {
            return p
        }
    }
    if (list.length > 0) {
        return list[0]
    }
    // The fallback has an empty id and is not saved, so callers must not treat it as a stored row.
    return Persona(id = "", name = "我", description = "", avatarUrl = "/static/logo_96.png", voiceId = "", voiceSpeed = 1.0, voiceSetting = "", isDefault = true, createdAt = 0, updatedAt = 0)
}
