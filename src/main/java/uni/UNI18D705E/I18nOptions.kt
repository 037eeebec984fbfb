/*
 * Holds every option for an internationalisation setup as nullable fields that default to null, so
 * a caller sets only the options it needs. Null means the option is not set, and nothing here
 * supplies a default or checks the values.
 */
package uni.UNI18D705E

import io.dcloud.uts.Map
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class I18nOptions : UTSObject {
    open var locale: String? = null
    open var fallbackLocale: String? = null
    open var messages: UTSJSONObject? = null
    /**
     * Both format maps have two levels of String keys, and each inner map holds the format objects
     * by name.
     */
    open var datetimeFormats: Map<String, Map<String, DateTimeFormat>>? = null
    open var numberFormats: Map<String, Map<String, NumberFormat>>? = null
    /**
     * Each modifier receives a MessageContext and returns the string that replaces its input.
     */
    open var modifiers: Map<String, (MessageContext) -> String>? = null
    /**
     * Each entry maps a key to a rule that takes two numbers plus a fallback function of (choice,
     * choicesLength) and returns the chosen index as a Number.
     */
    open var pluralRules: Map<String, (Number, Number, (choice: Number, choicesLength: Number) -> Number) -> Number>? = null
    /**
     * This callback gets the locale, key, an untyped vm value and the values string, and may
     * return any type.
     */
    open var missing: ((locale: String, key: String, vm: Any, values: String) -> Any)? = null
    /**
     * For each Boolean? option, null is distinct from false, and this class never resolves null to
     * either.
     */
    open var missingWarn: Boolean? = null
    open var fallbackWarn: Boolean? = null
    open var fallbackRoot: Boolean? = null
    open var fallbackFormat: Boolean? = null
    open var unresolving: Boolean? = null
    open var postTranslation: ((message: String, placeholder: String) -> String)? = null
    open var warnHtmlMessage: Boolean? = null
    open var escapeParameter: Boolean? = null
    open var inheritLocale: Boolean? = null
    open var warnHandler: ((Any, UTSError) -> Unit)? = null
    /**
     * The rule receives the original rule as its third argument, so it can defer to it, for
     * example by calling orgRule(choice, choicesLength) for cases it does not handle.
     */
    open var pluralRule: ((choice: Number, choicesLength: Number, orgRule: (choice: Number, choicesLength: Number) -> Number) -> Number)? = null
    open var globalInjection: Boolean? = null
    open var allowComposition: Boolean? = null
    open var legacy: Boolean? = null
    /**
     * Every parameter defaults to null and is assigned to the field of the same name unchanged.
     * For example, I18nOptions(locale = "en") leaves the other twenty-one fields null.
     */
    constructor(locale: String? = null, fallbackLocale: String? = null, messages: UTSJSONObject? = null, datetimeFormats: Map<String, Map<String, DateTimeFormat>>? = null, numberFormats: Map<String, Map<String, NumberFormat>>? = null, modifiers: Map<String, (MessageContext) -> String>? = null, pluralRules: Map<String, (Number, Number, (choice: Number, choicesLength: Number) -> Number) -> Number>? = null, missing: ((locale: String, key: String, vm: Any, values: String) -> Any)? = null, missingWarn: Boolean? = null, fallbackWarn: Boolean? = null, fallbackRoot: Boolean? = null, fallbackFormat: Boolean? = null, unresolving: Boolean? = null, postTranslation: ((message: String, placeholder: String) -> String)? = null, warnHtmlMessage: Boolean? = null, escapeParameter: Boolean? = null, inheritLocale: Boolean? = null, warnHandler: ((Any, UTSError) -> Unit)? = null, pluralRule: ((choice: Number, choicesLength: Number, orgRule: (choice: Number, choicesLength: Number) -> Number) -> Number)? = null, globalInjection: Boolean? = null, allowComposition: Boolean? = null, legacy: Boolean? = null) : super()
    {
        this.locale = locale
        this.fallbackLocale = fallbackLocale
        this.messages = messages
        this.datetimeFormats = datetimeFormats
        this.numberFormats = numberFormats
        this.modifiers = modifiers
        this.pluralRules = pluralRules
        this.missing = missing
        this.missingWarn = missingWarn
        this.fallbackWarn = fallbackWarn
        this.fallbackRoot = fallbackRoot
        this.fallbackFormat = fallbackFormat
        this.unresolving = unresolving
        this.postTranslation = postTranslation
        this.warnHtmlMessage = warnHtmlMessage
        this.escapeParameter = escapeParameter
        this.inheritLocale = inheritLocale
        this.warnHandler = warnHandler
        this.pluralRule = pluralRule
        this.globalInjection = globalInjection
        this.allowComposition = allowComposition
        this.legacy = legacy
    }
}
