package uni.UNI18D705E

// English texts of the Calendar section (en pack).
typealias CalendarConfig = CalendarLocale
