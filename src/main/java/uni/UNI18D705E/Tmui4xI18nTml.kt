/*
 * Declares an interface that holds options in ops, a current and a fallback locale, the list of
 * available locales and a way to merge new messages into a locale, plus several short-named
 * members left to implementations.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

interface Tmui4xI18nTml {
    var ops: I18nOptionsReally
    fun setOptions(args: I18nOptions): Unit;
    fun t(key: String, vararg argsopts: Any?): String;
    fun d(`val`: Any, formatName: String?, opts: DateTimeFormat?): String;
    fun n(`val`: Number, formatName: String?, opts: NumberFormat?): String;
    fun rt(timeValues: Any?, units: String?, locale: String?): String;
    var locale: String
    var fallbackLocale: String
    fun availableLocales(): UTSArray<String>;
    fun mergeLocaleMessage(local: String, newMessage: UTSJSONObject): Unit;
    fun te(key: String, locale: String?): Boolean;
}
