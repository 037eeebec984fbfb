package uni.UNI18D705E

open class Anniversaries {
    /**
     * The function is held in a var, so it can be swapped at runtime; every caller goes through
     * this reference.
     */
    companion object {
        // Starts out as the package-level implementation.
        var createAnniversaryByCharacter: (StoryCharacter, AnniversaryMini) -> Boolean = uni.UNI18D705E.createAnniversaryByCharacter
    }
}
