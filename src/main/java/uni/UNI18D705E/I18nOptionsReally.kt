/*
 * Bundles the settings for an internationalization setup into one mutable UTSObject: locale names,
 * a JSON message table, nested date and number format maps, message modifiers, plural rules, and
 * callbacks for missing keys, warnings and post-processing. Each constructor argument is copied
 * into a var of the same name, so callers can change any option after construction. Every field
 * except missing and postTranslation is marked JsonNotNull, and every Boolean flag defaults to
 * false when it is left out.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class I18nOptionsReally constructor(
  locale: String, fallbackLocale: String, messages: UTSJSONObject, datetimeFormats: Map<String, Map<String, DateTimeFormat>>, numberFormats: Map<String, Map<String, NumberFormat>>, modifiers: Map<String, ((ctx: MessageContext) -> String)>, pluralRules: Map<String, Function3<Number, Number, (choice: Number, choicesLength: Number) -> Number, Number>>, missing: ((locale: String, key: String, instance: Any, type: String) -> Any)? = null, missingWarn: Boolean = false, fallbackWarn: Boolean = false, fallbackRoot: Boolean = false, fallbackFormat: Boolean = false, unresolving: Boolean = false, postTranslation: ((str: String, key: String) -> String)? = null, warnHtmlMessage: Boolean = false, escapeParameter: Boolean = false, inheritLocale: Boolean = false, warnHandler: (message: Any, error: UTSError?) -> Unit, pluralRule: (choice: Number, choicesLength: Number, orgRule: ((choice: Number, choicesLength: Number) -> Number)?) -> Number, globalInjection: Boolean = false, allowComposition: Boolean = false, legacy: Boolean = false
) : UTSObject() {
    @JsonNotNull var locale: String = locale;

    @JsonNotNull var fallbackLocale: String = fallbackLocale;

    @JsonNotNull
    var messages: UTSJSONObject = messages;

    /**
     * Two levels of String keys; the inner map yields the DateTimeFormat, and numberFormats below
     * has the same shape with NumberFormat values.
     */
    @JsonNotNull var datetimeFormats: Map<String, Map<String, DateTimeFormat>> = datetimeFormats;

    @JsonNotNull var numberFormats: Map<String, Map<String, NumberFormat>> = numberFormats;

    @JsonNotNull
    var modifiers: Map<String, ((ctx: MessageContext) -> String)> = modifiers;

    /**
     * Each rule takes two numbers plus a function of the same two-number shape and returns a
     * number; pluralRule below has a nullable third argument instead.
     */
    @JsonNotNull
    var pluralRules: Map<String, Function3<Number, Number, (choice: Number, choicesLength: Number) -> Number, Number>> = pluralRules;

    /**
     * Nullable with a null default, unlike warnHandler and pluralRule, which must always be
     * supplied.
     */
    var missing: ((locale: String, key: String, instance: Any,
    type: String) -> Any)? = missing;

    @JsonNotNull var missingWarn: Boolean = missingWarn;

    @JsonNotNull var fallbackWarn: Boolean = fallbackWarn;

    @JsonNotNull var fallbackRoot: Boolean = fallbackRoot;

    @JsonNotNull var fallbackFormat: Boolean = fallbackFormat;

    @JsonNotNull var unresolving: Boolean = unresolving;

    /**
     * Also nullable; when set it takes a string and its key and returns a string.
     */
    var postTranslation: ((str: String,
    key: String) -> String)? = postTranslation;

    @JsonNotNull var warnHtmlMessage: Boolean = warnHtmlMessage;

    @JsonNotNull var escapeParameter: Boolean = escapeParameter;

    @JsonNotNull var inheritLocale: Boolean = inheritLocale;

    @JsonNotNull
    var warnHandler: (message: Any, error: UTSError?) -> Unit = warnHandler;

    @JsonNotNull
    var pluralRule: (choice: Number, choicesLength: Number, orgRule: ((choice: Number, choicesLength: Number) -> Number)?) -> Number = pluralRule;

    @JsonNotNull var globalInjection: Boolean = globalInjection;

    @JsonNotNull var allowComposition: Boolean = allowComposition;

    @JsonNotNull var legacy: Boolean = legacy;
}
