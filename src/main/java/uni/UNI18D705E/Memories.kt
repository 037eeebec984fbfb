/*
 * Exposes four package-level memory functions as reassignable function-typed properties on the
 * companion object, so callers can reach them through Memories and can replace them at runtime.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray

open class Memories {
    companion object {
        var loadGlobalMemorySettings: () -> Unit = uni.UNI18D705E.loadGlobalMemorySettings;
        var saveGlobalMemorySettings: () -> Unit = uni.UNI18D705E.saveGlobalMemorySettings;
        var extractMemoriesWithAI: (contact: Contact, messages: UTSArray<Message>, eventId: String) -> Unit = uni.UNI18D705E.extractMemoriesWithAI;
        var buildGlobalMemoryContext: (characterId: String, character: GroupInfoData, importanceThreshold: Number) -> String = uni.UNI18D705E.buildGlobalMemoryContext;
    }
}
