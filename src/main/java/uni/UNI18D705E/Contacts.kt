package uni.UNI18D705E

import io.dcloud.uts.UTSArray

/**
 * Holder for swappable contact operations; callers go through these vars so a replacement takes
 * effect everywhere without touching the top-level functions.
 */
open class Contacts {
    companion object {
        // Each entry delegates to the top-level implementation of the same name and can be replaced at runtime.
        var getContact: (id: String) -> Contact = uni.UNI18D705E.getContact

        var getContacts: () -> UTSArray<Contact> = uni.UNI18D705E.getContacts

        var saveContact: (String) -> Unit = uni.UNI18D705E.saveContact

        var getSelectedPersonaName: (String) -> String = uni.UNI18D705E.getSelectedPersonaName

        var isPinned: (name: String) -> Boolean = uni.UNI18D705E.isPinned

        var isMuted: (name: String) -> Boolean = uni.UNI18D705E.isMuted

        /**
         * Takes two strings rather than one name, unlike the other lookups here.
         */
        var isBlocked: (String, String) -> Boolean = uni.UNI18D705E.isBlocked

        /**
         * Reports success as a Boolean rather than throwing.
         */
        var deleteSelectedConversations: (persona: String) -> Boolean = uni.UNI18D705E.deleteSelectedConversations
    }
}
