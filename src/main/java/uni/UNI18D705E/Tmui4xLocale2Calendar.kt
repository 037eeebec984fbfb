package uni.UNI18D705E

// zh-Hant pack, Calendar section: no zh-Hant text, the zh-Hans section is reused.
typealias Tmui4xLocale2Calendar = CalendarText
