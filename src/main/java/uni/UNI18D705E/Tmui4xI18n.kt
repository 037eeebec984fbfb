/*
 * Translates keys and formats numbers, dates and relative times, all driven by one options object
 * ops and by the default locale in xI18nsReactive.local, which a call may override. t finds a
 * dotted key in ops.messages through getMessage and getNestedValue, retries with
 * ops.fallbackLocale, then runs handlePlural, interpolate and ops.postTranslation in that order. n
 * and d each start from a default format, overlay the caller's options and then a named entry from
 * ops.numberFormats or ops.datetimeFormats, and pass the result to formatNumber or formatDateTime,
 * which build the text by hand from fixed per-language tables. rt measures the gap to the current
 * time, picks a unit with getBestTimeUnit and words it with formatRelativeTimeFallback. Problems
 * go to ops.warnHandler, and the failing call then returns the key or the input as text.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts.charAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.includes
import io.dcloud.uts.infinity
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.repeat
import io.dcloud.uts.replace
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toPrecision
import io.dcloud.uts.toString
import io.dcloud.uts.toUpperCase

/**
 * ops is the only per-instance state, and every public member reads or writes it; the locale
 * setter is the one member that also writes storage and the reactive locale that lookups actually
 * use.
 */
open class Tmui4xI18n : Tmui4xI18nTml {

    /**
     * The separator table is built once when the class loads and is shared by every instance;
     * getThousandsSeparator reads it with the lower-cased language part of a locale.
     */
    companion object {
        // 千分位分隔符配置
        private val THOUSANDS_SEPARATOR_MAP: Map<String, String>
        
        init {
            // Keys are matched against the language part of a locale only, so "de-DE" and "de-AT"
            // both resolve to a space; a language missing from the table gets a comma from
            // getThousandsSeparator.
            THOUSANDS_SEPARATOR_MAP = Map<String, String>(_uA(_uA("en", ","),
                _uA("zh", ","),
                _uA("zh-Hant", ","),
                _uA("zh", ","), // 中文
                _uA("ja", ","),
                _uA("ko", ","),
                _uA("pt", ","),
                _uA("th", ","),
                _uA("vi", ","),
                _uA("id", ","),
                _uA("ms", ","),
                _uA("tl", ","),
                _uA("he", ","),
                _uA("ar", ","), // 英语，中文，日文等
                _uA("de", " "),
                _uA("fr", " "),
                _uA("ru", " "),
                _uA("sv", " "),
                _uA("no", " "),
                _uA("da", " "),
                _uA("fi", " "),
                _uA("cs", " "),
                _uA("sk", " "),
                _uA("pl", " "), // 空格
                _uA("es", "."),
                _uA("it", "."),
                _uA("nl", "."),
                _uA("tr", "."), // 点号
                _uA("ch", "'") // 撇号（瑞士）
                ))
        }
    }

    /**
     * Assigned in the constructor before any other member can run, and replaced as a whole by
     * setOptions.
     */
    override lateinit var ops: I18nOptionsReally

    constructor(args: I18nOptions) {
        // mergeI18nOpts turns the partial I18nOptions into the I18nOptionsReally form that the
        // rest of the class reads.
        this.ops = mergeI18nOpts(args)
    }

    override fun setOptions(args: I18nOptions) {
        // Unlike the locale setter, this neither writes storage nor updates xI18nsReactive.local,
        // so t, n and d keep using the reactive locale even if args carries a different locale.
        ops = mergeI18nOpts(args)
    }

    /**
     * The getter returns ops.locale while t, n, d, te and rt read xI18nsReactive.local; the setter
     * below is what keeps the two equal.
     */
    override var locale: String
        get() = ops.locale
        set(local) {
            // Storage is written first, under the key "language", before any in-memory state
            // changes.
            setStorageSync("language", local)
            ops.locale = local
            // Lookups take their default locale from this reactive field, not from ops.locale, so
            // without this write the new locale would not reach t, n, d, te or rt.
            xI18nsReactive.local = local
        }

    override var fallbackLocale: String
        get() = ops.fallbackLocale
        set(local) {
            // Stored only in ops; t reads ops.fallbackLocale on each call, so the change applies
            // to the next lookup.
            ops.fallbackLocale = local
        }


    /**
     * Only the first two entries of spreadArgsopts are read, by position and type; any further
     * arguments are ignored.
     */
    override fun t(key: String, vararg spreadArgsopts: Any?): String {
        // Starts as an empty object so interpolate takes its object branch and leaves every
        // {placeholder} as written when no parameters are given.
        var params: Any = UTSJSONObject()
        // The vararg is copied into a UTSArray so its length and entries can be read with the same
        // calls used for array parameters.
        var valuesArray: UTSArray<Any?> = UTSArray(*spreadArgsopts)
        var localeArg: Any? = null
        // Stays null unless a number is passed; handlePlural runs only when it is set.
        var values: Number? = null
        if (valuesArray.length > 0) {
            var firstArg: Any? = valuesArray.get(0)
            var secondArg: Any? = null
            if (valuesArray.length > 1) {
                secondArg = valuesArray.get(1)
            }
    
            // A second argument of null counts as absent, so t(key, 3, null) follows the
            // single-argument path.
            if (firstArg != null && secondArg == null) {
                // A lone number is both the plural count and the {count} value: t(key, 3) picks a
                // plural branch for 3 and fills "{count}" with 3.
                if (UTSAndroid.`typeof`(firstArg) == "number") {
                    var num = firstArg as Number
                    values = num
                    // The count field carries the number so that a {count} placeholder can be
                    // filled from it.
                    params = object : UTSJSONObject() {
                        var count = num
                    }
                } else {
                    // A lone string is taken as a locale for this call, never as interpolation
                    // data.
                    if (UTSAndroid.`typeof`(firstArg) == "string") {
                        localeArg = firstArg
                    } else if ((firstArg is UTSJSONObject || UTSAndroid.`typeof`(firstArg) == "object") && !UTSArray.isArray(firstArg)) {
                        var obj = firstArg as UTSJSONObject
                        params = obj 
                    } else if (UTSArray.isArray(firstArg)) {
                        params = firstArg as UTSArray<Any>
                    }
                }
            } else if (UTSAndroid.`typeof`(firstArg) == "number" && secondArg is UTSJSONObject) {
                values = firstArg as Number
                params = secondArg

            }
        }

        // Determine the locale to use
        var locale: String
        // A locale passed in the call overrides the reactive locale for this lookup only; nothing
        // is stored.
        if (localeArg != null) {
            locale = localeArg as String
        } else {
            // Without a locale argument the reactive locale is used, so a language switched
            // through the locale setter applies here at once.
            locale = xI18nsReactive.local
        }

        // Get the message for the key
        var message = getMessage(key, locale)

        // The fallback lookup is skipped when the active locale already is the fallback locale, so
        // the same lookup never runs twice.
        if (message == null && locale != ops.fallbackLocale) {
            // Fall back to fallback locale
            message = getMessage(key, ops.fallbackLocale)
            // fallbackWarn must be exactly true; null or false suppresses the notice, and when the
            // fallback also misses, the next block warns instead.
            if (ops.fallbackWarn == true && message != null) {
                ops.warnHandler("Fall back to translate the key '${key}' with '${ops.fallbackLocale}' locale.", null)
            }
        }

        if (message == null) {
            ops.warnHandler("Not found '${key}' key in '${locale}' locale messages.", null)
            // A missing key comes back unchanged, so the screen shows the key rather than an empty
            // string.
            return key
        }

        // Handle pluralization
        if (values != null && UTSAndroid.`typeof`(message) == "string" && message.includes("|")) {
            message = handlePlural(message, values, locale)
        }

        // Handle interpolation
        if (UTSAndroid.`typeof`(message) == "string") {
            // Runs after pluralisation so the chosen branch, e.g. "{count} apples", gets its
            // placeholders filled.
            message = interpolate(message, params)
        }

        // Post-translation processing
        if (ops.postTranslation != null && UTSAndroid.`typeof`(message) == "string") {
            // postTranslation receives the finished text and the original key, and its return
            // value becomes the result.
            message = ops.postTranslation!!(message, key)
        }

        return if (UTSAndroid.`typeof`(message) == "string") message else key
    }

    /**
     * Three layers set the format, each overriding only the fields it gives: built-in defaults
     * (decimal, no grouping, 0 to 3 fraction digits, CNY), then opts, then the entry named
     * formatName in ops.numberFormats for the chosen locale.
     */
    override fun n(kVal: Number, formatName: String?, opts: NumberFormat?): String {
        // This locale also picks which numberFormats table is searched below, so opts.local
        // selects both the language and the table.
        var local = if (opts?.local != null) opts.local!! else xI18nsReactive.local
        // With these defaults n(1234.5678) yields "1234.568": at most three fraction digits and no
        // grouping.
        var format = NumberFormatOpts(
            style = "decimal",
            local = local,
            currency = "CNY",
            currencyDisplay = "symbol",
            useGrouping = false,
            minimumIntegerDigits = 1,
            minimumFractionDigits = 0,
            maximumFractionDigits = 3,
            minimumSignificantDigits = null,
            maximumSignificantDigits = null
        )

        if(opts != null){ // 传入了NumberFormat对象，则进行合并
            // Fields left null in opts keep the default, so opts can change a single field such as
            // useGrouping = true.
            format = NumberFormatOpts(
                style = opts.style ?: format.style,
                local = opts.local ?: format.local,
                currency = opts.currency ?: format.currency,
                currencyDisplay = opts.currencyDisplay ?: format.currencyDisplay,
                useGrouping = opts.useGrouping ?: format.useGrouping,
                minimumIntegerDigits = opts.minimumIntegerDigits ?: format.minimumIntegerDigits,
                minimumFractionDigits = opts.minimumFractionDigits ?: format.minimumFractionDigits,
                maximumFractionDigits = opts.maximumFractionDigits ?: format.maximumFractionDigits,
                minimumSignificantDigits = opts.minimumSignificantDigits ?: format.minimumSignificantDigits,
                maximumSignificantDigits = opts.maximumSignificantDigits ?: format.maximumSignificantDigits
            )
        }

        // 传入的是formatName，则需要根据数字格式化名称获取对应的配置
        if(UTSAndroid.`typeof`(formatName) == "string"){
            // numberFormats is keyed first by locale and then by format name; a miss at either
            // level only warns and keeps the format built so far.
            if(ops.numberFormats.has(local)){
                var numberFormat = ops.numberFormats.get(local) as Map<String,NumberFormat>
                if(numberFormat.has(formatName!!)){
                    var nFormat = numberFormat.get(formatName) as NumberFormat
                    // The named entry wins over opts for every field it defines, so opts only
                    // fills what the named entry leaves null.
                    format = NumberFormatOpts(
                        style = nFormat.style ?: format.style,
                        local = nFormat.local ?: format.local,
                        currency = nFormat.currency ?: format.currency,
                        currencyDisplay = nFormat.currencyDisplay ?: format.currencyDisplay,
                        useGrouping = nFormat.useGrouping ?: format.useGrouping,
                        minimumIntegerDigits = nFormat.minimumIntegerDigits ?: format.minimumIntegerDigits,
                        minimumFractionDigits = nFormat.minimumFractionDigits ?: format.minimumFractionDigits,
                        maximumFractionDigits = nFormat.maximumFractionDigits ?: format.maximumFractionDigits,
                        minimumSignificantDigits = nFormat.minimumSignificantDigits ?: format.minimumSignificantDigits,
                        maximumSignificantDigits = nFormat.maximumSignificantDigits ?: format.maximumSignificantDigits
                    )
                }else{
                    ops.warnHandler("Number format '${formatName}' not found for locale '${local}'", null)
                }
            }else{
                ops.warnHandler("Number formats not found for locale '${local}'", null)
            }
        }

        // format.local may differ from local when opts or the named entry sets it; the table
        // lookup used local while formatting uses format.local.
        return formatNumber(kVal, format, format.local)
    }

    /**
     * Like n, builds defaults, overlays opts and then a named entry from ops.datetimeFormats; the
     * defaults give a numeric year, month and day, and every part left as an empty string is
     * omitted from the output.
     */
    override fun d(kVal: Any, formatName: String?, opts: DateTimeFormat?): String {
        // The named-format lookup below uses this locale, chosen before any overlay can change
        // format.local.
        var local = if (opts?.local != null) opts.local!! else xI18nsReactive.local
        // DateTimeFormatReal is changed field by field below rather than rebuilt, so this val
        // still receives both overlays.
        val format = DateTimeFormatReal(
            localeMatcher = "best fit",
            local = local,
            calendar = "gregory",
            numberingSystem = "latn",
            timeZone = "UTC",
            hour12 = false,
            hourCycle = "h23",
            formatMatcher = "best fit",
            dateSeparator = "",
            weekday = "",
            era = "",
            year = "numeric",
            month = "numeric",
            day = "numeric",
            dayPeriod = "",
            hour = "",
            minute = "",
            second = "",
            fractionalSecondDigits = 0,
            timeZoneName = "",
            dateStyle = "",
            timeStyle = ""
        )

        if(opts != null){ // 传入了DateTimeFormat对象，则进行合并
            format.localeMatcher = opts.localeMatcher ?: format.localeMatcher
            format.local = opts.local ?: format.local
            format.dateSeparator = opts.dateSeparator ?: format.dateSeparator
            format.calendar = opts.calendar ?: format.calendar
            format.numberingSystem = opts.numberingSystem ?: format.numberingSystem
            // timeZone is only passed on as a label to formatTimeZone; the date fields are read
            // with the plain Date getters either way, so setting it does not shift the printed
            // time.
            format.timeZone = opts.timeZone ?: format.timeZone
            // hour12 drives both the 12-hour arithmetic in formatHour and whether a day period
            // such as AM is appended.
            format.hour12 = opts.hour12 ?: format.hour12
            format.hourCycle = opts.hourCycle ?: format.hourCycle
            format.formatMatcher = opts.formatMatcher ?: format.formatMatcher
            format.weekday = opts.weekday ?: format.weekday
            format.era = opts.era ?: format.era
            format.year = opts.year ?: format.year
            format.month = opts.month ?: format.month
            format.day = opts.day ?: format.day
            format.dayPeriod = opts.dayPeriod ?: format.dayPeriod
            format.hour = opts.hour ?: format.hour
            format.minute = opts.minute ?: format.minute
            format.second = opts.second ?: format.second
            // Number of millisecond digits shown after the seconds; the default 0 shows none.
            format.fractionalSecondDigits = opts.fractionalSecondDigits ?: format.fractionalSecondDigits
            format.timeZoneName = opts.timeZoneName ?: format.timeZoneName
            // A non-empty dateStyle or timeStyle makes formatDateTime ignore the separate part
            // fields and use the fixed full, long, medium or short layouts.
            format.dateStyle = opts.dateStyle ?: format.dateStyle
            format.timeStyle = opts.timeStyle ?: format.timeStyle
        }

        // 传入的是formatName，则需要根据时间日期格式化名称获取对应的配置
        if(UTSAndroid.`typeof`(formatName) == "string"){
            // Looked up under the locale chosen at the top, not under a format.local that opts may
            // have changed.
            if(ops.datetimeFormats.has(local)){
                var datetimeFormats = ops.datetimeFormats.get(local) as Map<String,DateTimeFormat>
                if(datetimeFormats.has(formatName!!)){
                    var dateFormat = datetimeFormats.get(formatName) as DateTimeFormat
                    // The named entry overrides opts wherever it defines a field.
                    format.localeMatcher = dateFormat.localeMatcher ?: format.localeMatcher
                    format.local = dateFormat.local ?: format.local
                    format.calendar = dateFormat.calendar ?: format.calendar
                    format.numberingSystem = dateFormat.numberingSystem ?: format.numberingSystem
                    format.timeZone = dateFormat.timeZone ?: format.timeZone
                    format.hour12 = dateFormat.hour12 ?: format.hour12
                    format.hourCycle = dateFormat.hourCycle ?: format.hourCycle
                    format.formatMatcher = dateFormat.formatMatcher ?: format.formatMatcher
                    format.dateSeparator = dateFormat.dateSeparator ?: format.dateSeparator
                    format.weekday = dateFormat.weekday ?: format.weekday
                    format.era = dateFormat.era ?: format.era
                    format.year = dateFormat.year ?: format.year
                    format.month = dateFormat.month ?: format.month
                    format.day = dateFormat.day ?: format.day
                    format.dayPeriod = dateFormat.dayPeriod ?: format.dayPeriod
                    format.hour = dateFormat.hour ?: format.hour
                    format.minute = dateFormat.minute ?: format.minute
                    format.second = dateFormat.second ?: format.second
                    format.fractionalSecondDigits = dateFormat.fractionalSecondDigits ?: format.fractionalSecondDigits
                    format.timeZoneName = dateFormat.timeZoneName ?: format.timeZoneName
                    format.dateStyle = dateFormat.dateStyle ?: format.dateStyle
                    format.timeStyle = dateFormat.timeStyle ?: format.timeStyle
                }else{
                    ops.warnHandler("DateTime format '${formatName}' not found for locale '${local}'", null)
                }
            }else{
                ops.warnHandler("DateTime formats not found for locale '${local}'", null)
            }
        }

        // format.local, possibly changed by opts or the named entry, decides the language-specific
        // layout.
        return formatDateTime(kVal, format, format.local)
    }


    /**
     * Builds a new object from the current messages and then newMessage, so on equal keys
     * newMessage's value wins and keys present only in the current messages are kept.
     */
    override fun mergeLocaleMessage(local: String, newMessage: UTSJSONObject) {
        var currentMessage = ops.messages.getJSON(local)
        if (currentMessage != null) {
            // 合并到新对象
            ops.messages.set(local, UTSJSONObject.assign(UTSJSONObject(), currentMessage, newMessage))
        } else {
            // With no messages yet for this locale, newMessage becomes the locale's whole message
            // set.
            ops.messages.set(local, newMessage)
        }
    }

    /**
     * True only if the dotted key resolves to a string or number in that locale's messages; unlike
     * t, it never consults the fallback locale.
     */
    override fun te(key: String, locale: String?): Boolean {
        var currentLocale: String
        if (locale != null) {
            currentLocale = locale
        } else {
            currentLocale = xI18nsReactive.local
        }
    
        var messages = ops.messages
        // A locale without a message set answers false before the cast below is reached.
        if (messages.get(currentLocale) == null) {
            return false
        }
    
        var messageObject = messages.get(currentLocale) as UTSJSONObject?
        if (messageObject == null) {
            return false
        }
    
        // Uses the same resolver as t, so a key that ends on a group of messages rather than a
        // single text counts as absent.
        var value = getNestedValue(messageObject, key)
        return value != null
    }


	// 支持的单位：year、quarter、month、week、day、hour、minute、second
    override fun rt(timeValues: Any?, units: String?, locale: String?): String {
        // timeValues is a target time as epoch milliseconds or a Date, and the wording is relative
        // to now: a target three hours back with units "minute" gives "3 hours ago" in English.
        var local: String
        if (locale != null) {
            local = locale
        } else {
            local = xI18nsReactive.local
        }
        // A null timeValues or units throws here, before the try block, so the caller receives
        // that exception instead of the fallback text.
        timeValues!!
        val date = timeValues
        units!!

        try {
            // The difference below is the target minus now, so positive means future and negative
            // means past; a number is read as milliseconds and anything else is cast to Date.
            var diff: Number = 0

			// 计算时间差（毫秒）
            diff = (if (UTSAndroid.`typeof`(date) == "number") date as Number else (date as Date).getTime()) - Date().getTime()

            // Singular and plural spellings are both listed so the check below accepts either
            // form.
            val supportedUnits = _uA("year", "years", "quarter", "quarters", "month", "months", "week", "weeks", "day", "days", "hour", "hours", "minute", "minutes", "second", "seconds")

			var ptype = units

            // 处理单位
            ptype = ptype.toLowerCase()
            // 如果以 "s" 结尾，移除 "s" 进行标准化
            if (ptype.endsWith("s") && ptype != "seconds") {
                // Strips a plural "s": "Hours" becomes "hours" and then "hour". "seconds" is kept
                // whole; it still passes the check, and getBestTimeUnit, finding no unit by that
                // name, starts from index 0, which is "second".
                ptype = ptype.slice(0, -1)
            }

            // Short forms are mapped after the "s" was stripped, so "mins" becomes "min" and then
            // "minute".
            when (ptype) {
                "y", "yr" -> ptype = "year"
                "m", "mo" -> ptype = "month"
                "q" -> ptype = "quarter"
                "w" -> ptype = "week"
                "d" -> ptype = "day"
                "h" -> ptype = "hour"
                "min" -> ptype = "minute"
                "s", "sec" -> ptype = "second"
                else -> {}
            }

            // Accepting the name or its plural lets "seconds", left unnormalised above, pass.
            if (!supportedUnits.includes(ptype) && !supportedUnits.includes(ptype + "s")) {
                ops.warnHandler("Invalid unit '${units}' for relative time formatting. Valid units are: ${supportedUnits.join(", ")}", null)
                return "${date} minute"
            }

			// 找到最近的较大的时间单位
            var bestUnit = getBestTimeUnit(diff, ptype)

            // The caller's unit only sets the smallest unit allowed; bestUnit may be larger when
            // the gap is big.
            return formatRelativeTimeFallback(bestUnit.value, bestUnit.unit, local)
        } catch (err: Throwable) {
            ops.warnHandler("Relative time formatting failed for value ${date} minute", err as UTSError)
            return "${date} minute"
        }
    }

    override fun availableLocales(): UTSArray<String> {
        // Lists every locale that has a key in ops.messages, whatever that key holds.
        return UTSJSONObject.keys(ops.messages)
    }


	/**
	 * 找到合适的时间单位 ，最接近要求的单位
	 */
    private fun getBestTimeUnit(timeDiff: Number, preferredUnit: String): BestTimeTYpe {
        // 定义时间单位（从小到大）
        var units: UTSArray<timeUnitsTYpe> = _uA(
            timeUnitsTYpe(unit = "second", ms = 1000, threshold = 60),                // 毫秒数 1 秒 = 1000 毫秒
            timeUnitsTYpe(unit = "minute", ms = 60000, threshold = 60),               // 毫秒数 1 分钟 = 60000 毫秒
            timeUnitsTYpe(unit = "hour", ms = 3600000, threshold = 24),               // 毫秒数 1 小时 = 3600000 毫秒
            timeUnitsTYpe(unit = "day", ms = 86400000, threshold = 7),                // 毫秒数 1 天 = 86400000 毫秒
            timeUnitsTYpe(unit = "week", ms = 604800000, threshold = 4.33),          // 毫秒数 7 天 = 604800000 毫秒
            timeUnitsTYpe(unit = "month", ms = 2630016000L, threshold = 3),           // 毫秒数 30.44 天 = 2630016000毫秒
            timeUnitsTYpe(unit = "quarter", ms = 7890048000L, threshold = 4),         // 毫秒数 3个月 = 2630016000 * 3 
            timeUnitsTYpe(unit = "year", ms = 31557600000L, threshold = infinity)     // 毫秒数 365.25 天 = 31557600000 毫秒
        )

        // 如果指定了首选单位，从该单位开始
        var startIndex = units.findIndex({ unitInfoIt: timeUnitsTYpe -> unitInfoIt.unit == preferredUnit })
        // An unknown preferred unit starts the search at the smallest unit, "second".
        if (startIndex == -1) {
            startIndex = 0
        }


        // Walks upward from the preferred unit and keeps the first whose rounded value is below
        // its threshold, so the result is never smaller than the preferred unit: a 20-minute gap
        // with "hour" preferred rounds to 0 hours and prints as "now".
        for (i in (startIndex until units.length.toInt())) {
            val unitInfo = units[i] // units是定义的时间单位数组，这里获取数组的第i个元素
    
            // 计算当前单位下的时间差，unitInfo.ms当前单位所代表的时间
            var value = Math.round(timeDiff / unitInfo.ms)
            val absValue = Math.abs(value)
    
            // 如果值小于阈值，或者这是最后一个单位，就使用当前单位
            if (absValue < unitInfo.threshold || numberEquals(i, units.length - 1)) {
                return BestTimeTYpe(unit = unitInfo.unit, value = value)
            }
        }

        // 默认回退
        val unitInfo = units[startIndex]
        return BestTimeTYpe(unit = unitInfo.unit, value = Math.round(timeDiff / unitInfo.ms))
    }

    /**
	 * 自定义相对时间格式化
	 */
    private fun formatRelativeTimeFallback(value: Number, unit: String, locale: String): String {
        // The sign decides past or future while the magnitude is printed, so -3 and 3 both show
        // "3".
        val absValue = Math.abs(value)
        val isPast = value < 0;
        val isFuture = value > 0;
        val isZero = numberEquals(value, 0);
        // Only the language part matters, so "zh-TW" is handled as "zh" and any language without a
        // branch below gets English wording.
        val localeParts = locale.split("-");
        val lang = localeParts[0].toLowerCase();

        // 处理特殊情况：今天、明天、昨天
        if (unit == "day") {
            // Only the day unit has named forms for -1, 0 and 1; a zero in any other unit reaches
            // the "now" wording below.
            if (isZero) {
                if (lang == "zh") {
                    return "今天";
                } else if (lang == "ja") {
                    return "今日";
                } else if (lang == "ko") {
                    return "오늘";
                } else {
                    return "today";
                }
            } else if (numberEquals(value, -1)) {
                if (lang == "zh") {
                    return "昨天";
                } else if (lang == "ja") {
                    return "昨日";
                } else if (lang == "ko") {
                    return "어제";
                } else {
                    return "yesterday";
                }
            } else if (numberEquals(value, 1)) {
                if (lang == "zh") {
                    return "明天";
                } else if (lang == "ja") {
                    return "明日";
                } else if (lang == "ko") {
                    return "내일";
                } else {
                    return "tomorrow";
                }
            }
        }

        // 获取恰当的单位名称（单数/复数）
        var unitName = getLocalizedUnitName(unit, absValue, lang);

        // 根据语言和时间关系选择合适的格式
        if (lang == "zh") {
            // 中文格式
            if (isPast) {
                // Chinese and Japanese attach the count, unit and suffix with no spaces, Korean
                // puts a space before its suffix, and the default branch puts spaces around the
                // unit.
                return "${absValue.toString(10)}${unitName}前";
            } else if (isFuture) {
                return "${absValue.toString(10)}${unitName}后";
            } else {
                return "现在";
            }
        } else if (lang == "ja") {
            // 日语格式
            if (isPast) {
                return "${absValue.toString(10)}${unitName}前";
            } else if (isFuture) {
                return "${absValue.toString(10)}${unitName}後";
            } else {
                return "今";
            }
        } else if (lang == "ko") {
            // 韩语格式
            if (isPast) {
                return "${absValue.toString(10)}${unitName} 전";
            } else if (isFuture) {
                return "${absValue.toString(10)}${unitName} 후";
            } else {
                return "지금";
            }
        } else {
            // 英语或其他语言格式（默认）
            if (isPast) {
                // Every language without its own branch, "fr" for example, gets this English
                // wording.
                return "${absValue.toString(10)} ${unitName} ago";
            } else if (isFuture) {
                return "in ${absValue.toString(10)} ${unitName}";
            } else {
                return "now";
            }
        }
    }


	/**
	 * 获取单数或者复数的单位
	 */
    private fun getLocalizedUnitName(unit: String, value: Number, langCode: String): String {
        // The caller passes the absolute value, so -1 and 1 are both singular: "1 hour ago" and
        // "in 1 hour".
        val isPlural = !numberEquals(value, 1);

        // Chinese, Japanese and Korean ignore isPlural; an unknown unit name is echoed back in
        // every language.
        if (langCode == "zh") {
            // 中文使用相同的单位名称，无论单数复数
            when (unit) {
                "year" -> return "年";
                "month" -> return "个月";
                "quarter" -> return "季度";
                "week" -> return "周";
                "day" -> return "天";
                "hour" -> return "小时";
                "minute" -> return "分钟";
                "second" -> return "秒";
                else -> return unit;
            }
        } else if (langCode == "ja") {
            // 日语单位名称
            when (unit) {
                "year" -> return "年";
                "month" -> return "ヶ月";
                "quarter" -> return "四半期";
                "week" -> return "週間";
                "day" -> return "日";
                "hour" -> return "時間";
                "minute" -> return "分";
                "second" -> return "秒";
                else -> return unit;
            }
        } else if (langCode == "ko") {
            // 韩语单位名称
            when (unit) {
                "year" -> return "년";
                "month" -> return "개월";
                "quarter" -> return "분기";
                "week" -> return "주";
                "day" -> return "일";
                "hour" -> return "시간";
                "minute" -> return "분";
                "second" -> return "초";
                else -> return unit;
            }
        } else {
            // 英语和其他语言，处理单数复数
            when (unit) {
                "year" -> return if (isPlural) "years" else "year";
                "month" -> return if (isPlural) "months" else "month";
                "quarter" -> return if (isPlural) "quarters" else "quarter";
                "week" -> return if (isPlural) "weeks" else "week";
                "day" -> return if (isPlural) "days" else "day";
                "hour" -> return if (isPlural) "hours" else "hour";
                "minute" -> return if (isPlural) "minutes" else "minute";
                "second" -> return if (isPlural) "seconds" else "second";
                else -> return unit;
            }
        }
    }


    /**
     * Turns the input into a Date and dispatches on whether a predefined style is set; any thrown
     * error, and any invalid date, is reported and the input's own text is returned.
     */
    private fun formatDateTime(
        value: Any, 
        options: DateTimeFormatReal, 
        locale: String
    ): String {
        try {
            // 将输入转换为 Date 对象
            var date: Date
            if (value is Date) {
                date = value
            } else if (UTSAndroid.`typeof`(value) == "number") {
                // Numbers are read as epoch milliseconds.
                date = Date(value as Number)
            } else if (UTSAndroid.`typeof`(value) == "string") {
                // Dashes become slashes, so a "YYYY-MM-DD" string reaches the Date constructor as
                // "YYYY/MM/DD".
                var normalizedStr = (value as String).replace(UTSRegExp("-", "g"), "/")
                date = Date(normalizedStr)
            } else {
                // Any other input type formats the current time rather than failing.
                date = Date()
            }
            
            // 检查日期是否有效
            if (isNaN(date.getTime())) {
                // An unparseable string gives a Date whose time is NaN; that case is reported and
                // the input echoed.
                ops.warnHandler("Invalid date: ${value.toString(10)}", null)
                return value.toString(10)
            }
            
            // 根据是否使用预定义样式选择格式化方法
            val noneStyle = "";
            // Either style alone is enough to switch to the predefined layouts, and then the year,
            // month, hour and other part fields are not consulted.
            if (options.dateStyle == noneStyle && options.timeStyle == noneStyle) {
                return formatWithCustomOptions(date, options, locale);
            } else {
                return formatWithPredefinedStyle(date, options, locale);
            }
        } catch (err: Throwable) {
            ops.warnHandler("DateTime formatting failed for value ${value.toString(10)}", err as UTSError)
            return value.toString(10)
        }
    }

    
    /**
     * 使用预定义样式格式化日期时间
     */
    private fun formatWithPredefinedStyle(date: Date, options: DateTimeFormatReal, locale: String): String {
        // Date text and time text are built separately and joined with one space; dateStyle and
        // timeStyle both "short" in en-US give "MM/DD/YY H:MM". An unrecognised style name is
        // treated as "medium".
        var result = ""
        var noneStyle = ""
        
        // 日期部分
        if (options.dateStyle != noneStyle) {
            when (options.dateStyle) {
                "full" -> result += getFullDateFormat(date, locale)
                "long" -> result += getLongDateFormat(date, locale)
                "medium" -> result += getMediumDateFormat(date, locale)
                "short" -> result += getShortDateFormat(date, locale)
                else -> result += getMediumDateFormat(date, locale) // 默认
            }
        }
        
        // 时间部分
        if (options.timeStyle != noneStyle) {
            // Checked so that a time-only result gets no leading space.
            if (result != noneStyle) {
                result += " " // 日期和时间之间的分隔符
            }
            
            when (options.timeStyle) {
                "full" -> result += getFullTimeFormat(date, options, locale)
                "long" -> result += getLongTimeFormat(date, options, locale)
                "medium" -> result += getMediumTimeFormat(date, options, locale)
                "short" -> result += getShortTimeFormat(date, options, locale)
                else -> result += getMediumTimeFormat(date, options, locale) // 默认
            }
        }
        
        return result
    }
    
    /**
     * 使用自定义选项格式化日期时间
     */
    private fun formatWithCustomOptions(date: Date, options: DateTimeFormatReal, locale: String): String {
        // Collects date parts in a language-dependent order and time parts separately, then joins
        // them: with the defaults of d, zh gives year, month and day with 年, 月 and 日 and no
        // spaces, en-US gives month, day, year with spaces, and other languages give day, month,
        // year.
        var dateParts: UTSArray<String> = UTSArray<String>()
        var timeParts: UTSArray<String> = UTSArray<String>()
        var noneStyle = ""
        
        // 检测是否为美国英语
		val langStr = locale.split("-")
        var lang = langStr[0].toLowerCase()
        // US English means language "en" with the lower-cased locale containing "us" anywhere or
        // being exactly "en"; "en-GB" is not, so it gets day, month, year.
        var isUSEnglish = lang == "en" && (locale.toLowerCase().includes("us") || locale.toLowerCase() == "en")
        
        // 根据地区选择日期格式顺序
        if (lang == "ja" || lang == "ko" || lang == "zh"){
            // 中日韩日期格式：年月日顺序
            if (options.weekday != noneStyle) {
                // Weekday and era, when requested, come before the numeric parts in every
                // ordering.
                dateParts.push(formatWeekday(date, options.weekday, locale))
            }
            if (options.era != noneStyle) {
                dateParts.push(formatEra(date, options.era, locale))
            }
            if (options.year != noneStyle) {
                dateParts.push(formatYear(date, options.year, locale, options.numberingSystem, options.dateSeparator))
            }
            if (options.month != noneStyle) {
                dateParts.push(formatMonth(date, options.month, locale, options.numberingSystem, options.dateSeparator))
            }
            if (options.day != noneStyle) {
                dateParts.push(formatDay(date, options.day, locale, options.numberingSystem, options.dateSeparator))
            }
        } else if (isUSEnglish) {
            // 美国英语日期格式：月日年顺序
            if (options.weekday != noneStyle) {
                dateParts.push(formatWeekday(date, options.weekday, locale))
            }
            if (options.era != noneStyle) {
                dateParts.push(formatEra(date, options.era, locale))
            }
            if (options.month != noneStyle) {
                dateParts.push(formatMonth(date, options.month, locale, options.numberingSystem, options.dateSeparator))
            }
            if (options.day != noneStyle) {
                dateParts.push(formatDay(date, options.day, locale, options.numberingSystem, options.dateSeparator))
            }
            if (options.year != noneStyle) {
                dateParts.push(formatYear(date, options.year, locale, options.numberingSystem, options.dateSeparator))
            }
        } else {
            // 其他地区日期格式：日月年顺序（默认）
            if (options.weekday != noneStyle) {
                dateParts.push(formatWeekday(date, options.weekday, locale))
            }
            if (options.era != noneStyle) {
                dateParts.push(formatEra(date, options.era, locale))
            }
            if (options.day != noneStyle) {
                dateParts.push(formatDay(date, options.day, locale, options.numberingSystem, options.dateSeparator))
            }
            if (options.month != noneStyle) {
                dateParts.push(formatMonth(date, options.month, locale, options.numberingSystem, options.dateSeparator))
            }
            if (options.year != noneStyle) {
                dateParts.push(formatYear(date, options.year, locale, options.numberingSystem, options.dateSeparator))
            }
        }
        
        // 时间各部分
        if (options.hour !=  noneStyle) {
            // Hour, minute and second are unpadded unless their style is "2-digit", so hour and
            // minute both "numeric" at 9:05 give "9:5".
            timeParts.push(formatHour(date, options.hour, options.hour12, options.hourCycle, options.numberingSystem))
        }
        if (options.minute !=  noneStyle) {
            timeParts.push(formatMinute(date, options.minute, options.numberingSystem))
        }
        if (options.second !=  noneStyle) {
            timeParts.push(formatSecond(date, options.second, options.fractionalSecondDigits, options.numberingSystem))
        }
        
        // 构建时间字符串
        var timeStr = noneStyle
        if (timeParts.length > 0) {
            // Time parts are always joined with a colon, whatever the locale.
            timeStr = timeParts.join(":")
            
            // 添加dayPeriod和时区信息
            if (options.dayPeriod !=  noneStyle && options.hour12) {
                // The day period is added only when hour12 is true; with the default hour12 false,
                // a dayPeriod setting has no effect.
                timeStr += " " + formatDayPeriod(date, options.dayPeriod, locale)
            }
            if (options.timeZoneName !=  noneStyle) {
                // The zone label follows the day period, separated by one space.
                timeStr += " " + formatTimeZone(date, options.timeZoneName, options.timeZone)
            }
        }
        
        // 组合日期和时间
        var resultParts: UTSArray<String> = UTSArray<String>()
        if (dateParts.length > 0) {
            // A non-empty dateSeparator replaces the locale's own joiner and also stops
            // formatYear, formatMonth and formatDay from adding the zh suffixes.
            resultParts.push(combineDateTimeParts(dateParts, locale, options.dateSeparator))
        }
        if (timeStr != noneStyle) {
            resultParts.push(timeStr)
        }
        
        // Date text and time text are joined with one space; with neither, the result is an empty
        // string.
        return resultParts.join(" ")
    }
    
    /**
     * 格式化数字
     */
    private fun formatNumber(value: Number, options: NumberFormatOpts, locale: String): String {
        // Works on text in stages: significant or fraction digits, then minimum integer digits,
        // then grouping, then style; any thrown error is reported and the plain value text
        // returned.
        try {
            
            // 第一步：转换为基本字符串表示
            var numStr: String = value.toString(10)
            
            // 第二步：处理有效数字或小数位数
            if (options.minimumSignificantDigits != null || options.maximumSignificantDigits != null) {
                // When either significant-digit bound is set, fraction digits and
                // minimumIntegerDigits are not applied at all.
                numStr = formatWithSignificantDigits(value, options)
            } else {
                // 处理小数位数
                if (options.minimumFractionDigits != null || options.maximumFractionDigits != null) {
                    val minFractionDigits = options.minimumFractionDigits ?: 0
                    val maxFractionDigits = options.maximumFractionDigits ?: 3
                    
                    // toFixed gets the larger of the minimum and the maximum capped at 10, so min
                    // 4 with max 2 still yields 4 digits.
                    numStr = value.toFixed(Math.max(minFractionDigits, Math.min(maxFractionDigits, 10)))
                    
					// When a range is allowed, trailing zeros are dropped and then restored up to
					// the minimum: 2.5 with min 2 and max 3 goes "2.500", "2.5", "2.50"; with min
					// equal to max the toFixed text is kept as is.
					if (maxFractionDigits > minFractionDigits) {
                        numStr = parseFloat(numStr).toString(10)
						if (minFractionDigits > 0) {
							val parts = numStr.split(".")
							// A whole number has no "." after parseFloat, so the point and all the
							// minimum zeros are added.
							if (numberEquals(parts.length, 1)) {
								numStr = numStr + "." + "0".repeat(minFractionDigits)
							} else {
								if (parts[1].length < minFractionDigits) {
                                    numStr = numStr + "0".repeat(minFractionDigits - parts[1].length)
								}
							}
						}
					}
                }

                // 第三步：处理整数部分的最小位数
                val minIntDigits = options.minimumIntegerDigits
                // Padding touches only the integer part: "5.25" with 3 becomes "005.25".
                if (minIntDigits != null && minIntDigits > 1) {
                    numStr = formatWithMinimumIntegerDigits(numStr, minIntDigits)
                }
            }
            
            // 第四步：添加千分位分隔符
            if (options.useGrouping) {
                // Grouping runs after rounding, so separators go into the final digits.
                numStr = addThousandsSeparator(numStr, locale)
            }
            
            // 第五步：应用样式特定的格式化
            when (options.style) {
                "decimal" -> {
                    // 已经是十进制格式
                }
                "percent" -> {
                    // Percent style multiplies the original value by 100 and appends "%", so 0.25
                    // gives "25%".
                    numStr = formatPercent(numStr, value)
                }
                "currency" -> {
                    // Currency style places a symbol or code around the digits built so far.
                    numStr = formatCurrency(numStr, options, locale)
                }
            }
            
            return numStr
        } catch (err: Throwable) {
            ops.warnHandler("Number formatting failed for value ${value.toString(10)}", err as UTSError)
            return value.toString(10)
        }
    }
    
    /**
     * 根据最小和最大有效数字格式化数字
     */
    private fun formatWithSignificantDigits(value: Number, options: NumberFormatOpts): String {
        // A missing bound defaults to 1 for the minimum and 21 for the maximum.
        var minSignificantDigits = options.minimumSignificantDigits ?: 1
        var maxSignificantDigits = options.maximumSignificantDigits ?: 21
        // Only the minimum is clamped into 1..21 here; the maximum is capped at 21 where the
        // precision is computed.
        val significantDigits = Math.max(1, Math.min(minSignificantDigits, 21))
        
        // 先获取较高精度的字符串表示
        var precisionStr = value.toPrecision(Math.max(significantDigits, Math.min(maxSignificantDigits, 21)))
        
        // 不含科学计数法时，按最大有效数字（不少于最小有效数字）重新取精度，再转换回普通的数字表示
        if (!precisionStr.includes("e") && !precisionStr.includes("E")) {
            // The second pass keeps the maximum significant digits (at least the minimum), and
            // parseFloat then drops trailing zeros. Example: 3.14159 with min 2 and max 4 gives
            // "3.142". The value 3 with min 3 ends as "3", not "3.00".
            precisionStr = parseFloat(precisionStr).toPrecision(Math.max(significantDigits, Math.min(maxSignificantDigits, 21)))
            
            // parseFloat followed by toString drops zeros that toPrecision pads, e.g. "3.000"
            // becomes "3".
            if (!precisionStr.includes("e") && !precisionStr.includes("E")) {
                precisionStr = parseFloat(precisionStr).toString(10)
            }
        }
        
        // Exponent-form text is returned unchanged: 123456 with at most 2 significant digits gives
        // "1.2e+5".
        return precisionStr
    }
    
    /**
     * 使用最小整数位数格式化数字字符串
     */
    private fun formatWithMinimumIntegerDigits(numStr: String, minIntegerDigits: Number): String {
        val parts = numStr.split(".")
        var intPart = parts[0]
        var decPart = if (parts.length > 1) parts[1] else ""

        // padStart never truncates, so an integer part already longer than the minimum is kept
        // whole.
        intPart = intPart.padStart(minIntegerDigits, "0")

        // A number without a fraction gets no trailing point.
        if(decPart != ""){
            return intPart + "." + decPart;
        }else{
            return intPart
        }
    }

    /**
     * 获取完整日期格式
     */
    private fun getFullDateFormat(date: Date, locale: String): String {
        // zh and ja share one layout, ko adds spaces, and English layouts spell the month;
        // formatWeekday supplies Chinese names for zh and English names for every other language,
        // ja and ko included.
        val localeParts = locale.split("-")
        val lang = localeParts[0].toLowerCase()
        
        // 检测是否为美国英语
        var isUSEnglish = lang == "en" && (locale.toLowerCase().includes("us") || locale.toLowerCase() == "en")
        
        // 根据语言环境构建不同的日期格式
        if (lang == "zh") {
            // 中文格式: 2019年10月23日 星期三
            return "${date.getFullYear().toString(10)}年${
                (date.getMonth() + 1).toString(10)
            }月${date.getDate().toString(10)}日 ${formatWeekday(date, "long", locale)}"
        } else if (lang == "ja") {
            // 日语格式
            return "${date.getFullYear().toString(10)}年${
                (date.getMonth() + 1).toString(10)
            }月${date.getDate().toString(10)}日 ${formatWeekday(date, "long", locale)}"
        } else if (lang == "ko") {
            // 韩语格式
            return "${date.getFullYear().toString(10)}년 ${
                (date.getMonth() + 1).toString(10)
            }월 ${date.getDate().toString(10)}일 ${formatWeekday(date, "long", locale)}"
        } else if (isUSEnglish) {
            // 美国英语格式: Wednesday, October 23, 2019
            return "${formatWeekday(date, "long", locale)}, ${formatMonth(date, "long", locale)} ${
                date.getDate().toString(10)
            }, ${date.getFullYear().toString(10)}"
        } else {
            // 其他地区默认格式: Wednesday, 23 October 2019
            return "${formatWeekday(date, "long", locale)}, ${
                date.getDate().toString(10)
            } ${formatMonth(date, "long", locale)} ${date.getFullYear().toString(10)}"
        }
    }
    
    /**
     * 获取长日期格式
     */
    private fun getLongDateFormat(date: Date, locale: String): String {
        // Same branching as the full format, without the weekday.
        val localeParts = locale.split("-")
        val lang = localeParts[0].toLowerCase()
        
        // 检测是否为美国英语
        var isUSEnglish = lang == "en" && (locale.toLowerCase().includes("us") || locale.toLowerCase() == "en")
        
        // 根据语言环境构建不同的日期格式
        if (lang == "zh") {
            // 中文格式: 2019年10月23日
            return "${date.getFullYear().toString(10)}年${
                (date.getMonth() + 1).toString(10)
            }月${date.getDate().toString(10)}日"
        } else if (lang == "ja") {
            // 日语格式
            return "${date.getFullYear().toString(10)}年${
                (date.getMonth() + 1).toString(10)
            }月${date.getDate().toString(10)}日"
        } else if (lang == "ko") {
            // 韩语格式
            return "${date.getFullYear().toString(10)}년 ${
                (date.getMonth() + 1).toString(10)
            }월 ${date.getDate().toString(10)}일"
        } else if (isUSEnglish) {
            // 美国英语格式: October 23, 2019
            return "${formatMonth(date, "long", locale)} ${date.getDate().toString(10)}, ${
                date.getFullYear().toString(10)
            }"
        } else {
            // 其他地区默认格式: 23 October 2019
            return "${date.getDate().toString(10)} ${formatMonth(date, "long", locale)} ${
                date.getFullYear().toString(10)
            }"
        }
    }
    
    /**
     * 获取中等长度日期格式
     */
    private fun getMediumDateFormat(date: Date, locale: String): String {
        // Chinese, Japanese and Korean get a zero-padded numeric year-month-day joined by "-",
        // while English layouts use the short month name from formatMonth.
        val localeParts = locale.split("-")
        val lang = localeParts[0].toLowerCase()
        
        // 检测是否为美国英语
        var isUSEnglish = lang == "en" && (locale.toLowerCase().includes("us") || locale.toLowerCase() == "en")
        
        // 根据语言环境构建不同的日期格式
        if (lang == "zh" || lang == "ja" || lang == "ko") {
            // 中日韩格式: 2019-10-23
            return "${date.getFullYear().toString(10)}-${
                (date.getMonth() + 1).toString(10).padStart(2, "0")
            }-${date.getDate().toString(10).padStart(2, "0")}"
        } else if (isUSEnglish) {
            // 美国英语格式: Oct 23, 2019
            return "${formatMonth(date, "short", locale)} ${
                date.getDate().toString(10)
            }, ${date.getFullYear().toString(10)}"
        } else {
            // 其他地区默认格式: 23 Oct 2019
            return "${date.getDate().toString(10)} ${formatMonth(date, "short", locale)} ${
                date.getFullYear().toString(10)
            }"
        }
    }
    
    /**
     * 获取短日期格式
     */
    private fun getShortDateFormat(date: Date, locale: String): String {
        val localeParts = locale.split("-")
        val lang = localeParts[0].toLowerCase()
        
        // 检测是否为美国英语
		var isUSEnglish = lang == "en" && (locale.toLowerCase().includes("us") || locale.toLowerCase() == "en")
        
        // Keeps the last two characters of the year, so every layout below prints a two-digit
        // year.
        val year = date.getFullYear().toString(10).slice(-2)
        val month = (date.getMonth() + 1).toString(10).padStart(2, "0")
        val day = date.getDate().toString(10).padStart(2, "0")
        
        // 根据语言环境构建不同的日期格式
        if (isUSEnglish) {
            // 美国英语格式: 10/23/19
            return "${month}/${day}/${year}"
        } else if (lang == "zh" || lang == "ja" || lang == "ko") {
            // 中日韩格式: 19/10/23
            return "${year}/${month}/${day}"
        } else {
            // 其他地区默认格式: 23/10/19
            return "${day}/${month}/${year}"
        }
    }
    
    /**
     * 获取完整时间格式
     */
    private fun getFullTimeFormat(date: Date, options: DateTimeFormatReal, locale: String): String {
        // The medium time plus the long zone label, e.g. "14:05:09 Coordinated Universal Time" for
        // the default UTC.
        var timeStr = getMediumTimeFormat(date, options, locale)
        return timeStr + " " + formatTimeZone(date, "long", options.timeZone)
    }
    
    /**
     * 获取长时间格式
     */
    private fun getLongTimeFormat(date: Date, options: DateTimeFormatReal, locale: String): String {
        var timeStr = getMediumTimeFormat(date, options, locale)
        // The medium time plus the short zone label, e.g. "14:05:09 UTC".
        return timeStr + " " + formatTimeZone(date, "short", options.timeZone)
    }
    
    /**
     * 获取中等长度时间格式
     */
    private fun getMediumTimeFormat(date: Date, options: DateTimeFormatReal, locale: String): String {
        // numberingSystem is not passed, so Latin digits are used; the hour is unpadded, so nine
        // o'clock prints as "9:05:00".
        var hour = formatHour(date, "numeric", options.hour12, options.hourCycle)
        var minute = formatMinute(date, "2-digit")
        var second = formatSecond(date, "2-digit", 0)
        // The day period appears only with hour12 true.
        var dayPeriod = if (options.hour12) formatDayPeriod(date, "short", locale) else ""
        
        return if (dayPeriod.isNotEmpty()) {
            "$hour:$minute:$second $dayPeriod"
        } else {
            "$hour:$minute:$second"
        }
    }
    
    /**
     * 获取短时间格式
     */
    private fun getShortTimeFormat(date: Date, options: DateTimeFormatReal, locale: String): String {
        // Same as the medium form without seconds.
        var hour = formatHour(date, "numeric", options.hour12, options.hourCycle)
        var minute = formatMinute(date, "2-digit")
        var dayPeriod = if (options.hour12) formatDayPeriod(date, "short", locale) else ""
        
        return if (dayPeriod.isNotEmpty()) {
            "$hour:$minute $dayPeriod"
        } else {
            "$hour:$minute"
        }
    }
    
    /**
     * 格式化星期几
     */
    private fun formatWeekday(date: Date, style: String, locale: String): String {
        var weekdays = getWeekdayNames(locale)
        // getDay returns 0 for Sunday, matching the first entry of each list from getWeekdayNames.
        var day = date.getDay()
        
        // An unknown style falls back to the long names.
        return when (style) {
            "long" -> weekdays.long.get(day)
            "short" -> weekdays.short.get(day)
            "narrow" -> weekdays.narrow.get(day)
            else -> weekdays.long.get(day)
        }
    }
    
    /**
     * 格式化时代
     */
    private fun formatEra(date: Date, style: String, locale: String): String {
        // A year of 0 or below gets the before-era label; zh returns 公元 or 公元前 for every style,
        // and other languages get English labels, with "narrow" the same as "short".
        var year = date.getFullYear()
        var localeParts = locale.split("-")
        var lang = localeParts[0].toLowerCase()
        
        // 中文公元前处理
        if (lang == "zh") {
            return if (year > 0) {
                "公元"
            } else {
                "公元前"
            }
        }
        
        // 默认的时代格式化
        return when (style) {
            "long" -> {
                if (year > 0) {
                    "Anno Domini"
                } else {
                    "Before Christ"
                }
            }
            "short" -> {
                if (year > 0) {
                    "AD"
                } else {
                    "BC"
                }
            }
            "narrow" -> {
                if (year > 0) {
                    "AD"
                } else {
                    "BC"
                }
            }
            else -> {
                if (year > 0) {
                    "AD"
                } else {
                    "BC"
                }
            }
        }
    }

    /**
     * Replaces each ASCII digit with the entry at that digit's index in the chosen system's list,
     * leaving other characters such as "." or "-" unchanged; "latn", an empty name or an unknown
     * name returns the input.
     */
    private fun convertNumberingSystem(number: String, numberingSystem: String): String {
        // 默认为拉丁数字系统
        if (numberingSystem == "latn" || numberingSystem == "") {
            return number
        }
        
		// 映射阿拉伯、印度、泰文、汉语字符，全角数组到阿拉伯数字串
		var numberingMap = Map<String, UTSArray<String>>()
		// The table is rebuilt on every call; each list holds ten entries ordered by digit value,
		// which is what the index lookup below relies on.
		numberingMap.set("arab", _uA("\u0660", "\u0661", "\u0662", "\u0663", "\u0664", "\u0665", "\u0666", "\u0667", "\u0668", "\u0669")) // 阿拉伯
		numberingMap.set("arabext", _uA("\u06F0", "\u06F1", "\u06F2", "\u06F3", "\u06F4", "\u06F5", "\u06F6", "\u06F7", "\u06F8", "\u06F9")) // 波斯
		numberingMap.set("deva", _uA("\u0966", "\u0967", "\u0968", "\u0969", "\u096A", "\u096B", "\u096C", "\u096D", "\u096E", "\u096F")) // 印度
		numberingMap.set("fullwide", _uA("\uFF10", "\uFF11", "\uFF12", "\uFF13", "\uFF14", "\uFF15", "\uFF16", "\uFF17", "\uFF18", "\uFF19")) // 全角
		numberingMap.set("hanidec", _uA("\u3007", "\u4E00", "\u4E8C", "\u4E09", "\u56DB", "\u4E94", "\u516D", "\u4E03", "\u516B","\u4E5D")) // 汉语用的小写数字
		numberingMap.set("thai", _uA("\u0E50", "\u0E51", "\u0E52", "\u0E53", "\u0E54", "\u0E55", "\u0E56", "\u0E57", "\u0E58", "\u0E59")) // 泰文

        var digits = numberingMap.get(numberingSystem)
        if (digits == null) {
            return number // 如果映射不存在，返回原始数字
        }

        var result = ""
        for (i in 0 until number.length ) {
            var char = number.charAt(i)
			// One-character strings are compared, so only "0" to "9" match.
			if (char >= "0" && char <= "9") {
                // parseInt of the digit gives its index, e.g. "7" selects the eighth entry.
                result += digits[parseInt(char)]
            } else {
                result += char
            }
        }

        return result
    }
    
    /**
     * 格式化年份
     */
    private fun formatYear(date: Date, style: String, locale: String = "", numberingSystem: String = "latn", dateSeparator: String = ""): String {
        // Every style adds 年 only for zh with no dateSeparator, so a separator such as "-" yields
        // plain digits for combineDateTimeParts to join.
        var year = date.getFullYear()
        var localeParts = locale.split("-")
        var lang = localeParts[0].toLowerCase()
        
        when (style) {
            "numeric" -> {
                var numStr = convertNumberingSystem(year.toString(10), numberingSystem)
                // 只有中文且dateSeparator为空时才添加"年"字
                if (dateSeparator == "" && lang == "zh") {
                    return "${numStr}年"
                } else {
                    return numStr
                }
            }
            "2-digit" -> {
                // The last two characters of the year are kept; padStart covers a year with a
                // single digit.
                var lastTwoDigits = year.toString(10).slice(-2)
                var numStr = convertNumberingSystem(lastTwoDigits.padStart(2, "0"), numberingSystem)
                // 只有中文且dateSeparator为空时才添加"年"字
                if (dateSeparator == "" && lang == "zh") {
                    return "${numStr}年"
                } else {
                    return numStr
                }
            }
            else -> {
                // 默认为数字系统风格
                var numStr = convertNumberingSystem(year.toString(10), numberingSystem)
                if (dateSeparator == "" && lang == "zh") {
                    return "${numStr}年"
                } else {
                    return numStr
                }
            }
        }
    }
    
    /**
     * 格式化月份
     */
    private fun formatMonth(date: Date, style: String, locale: String, numberingSystem: String = "latn", dateSeparator: String = ""): String {
        // getMonth is 0-based: numeric styles add 1, while name styles index the lists directly,
        // so index 0 is January.
        var month = date.getMonth()
        var monthNames = getMonthNames(locale)
        var localeParts = locale.split("-")
        var lang = localeParts[0].toLowerCase()
        
        when (style) {
            "numeric" -> {
                var numStr = convertNumberingSystem((month + 1).toString(10), numberingSystem)
                // 只有中文且dateSeparator为空时才添加"月"字
                if (dateSeparator == "" && lang == "zh") {
                    return "${numStr}月"
                } else {
                    return numStr
                }
            }
            "2-digit" -> {
                var numStr = convertNumberingSystem((month + 1).toString(10).padStart(2, "0"), numberingSystem)
                // 只有中文且dateSeparator为空时才添加"月"字
                if (dateSeparator == "" && lang == "zh") {
                    return "${numStr}月"
                } else {
                    return numStr
                }
            }
            "narrow" -> return monthNames.narrow.get(month)
            "short" -> return monthNames.short.get(month)
            "long" -> return monthNames.long.get(month)
            else -> {
                // 默认为数字系统风格
                var numStr = convertNumberingSystem((month + 1).toString(10), numberingSystem)
                if (dateSeparator == "" && lang == "zh") {
                    return "${numStr}月"
                } else {
                    return numStr
                }
            }
        }
    }
    
    /**
     * 格式化日期
     */
    private fun formatDay(date: Date, style: String, locale: String = "", numberingSystem: String = "latn", dateSeparator: String = ""): String {
        // Day of the month, 1 to 31, follows the same suffix rule with 日.
        var day = date.getDate()
        var localeParts = locale.split("-")
        var lang = localeParts[0].toLowerCase()
        
        when (style) {
            "numeric" -> {
                var numStr = convertNumberingSystem(day.toString(10), numberingSystem)
                // 只有中文且dateSeparator为空时才添加"日"字
                if (dateSeparator == "" && lang == "zh") {
                    return "${numStr}日"
                } else {
                    return numStr
                }
            }
            "2-digit" -> {
                var numStr = convertNumberingSystem(day.toString(10).padStart(2, "0"), numberingSystem)
                // 只有中文且dateSeparator为空时才添加"日"字
                if (dateSeparator == "" && lang == "zh") {
                    return "${numStr}日"
                } else {
                    return numStr
                }
            }
            else -> {
                // 默认为numeric风格
                var numStr = convertNumberingSystem(day.toString(10), numberingSystem)
                if (dateSeparator == "" && lang == "zh") {
                    return "${numStr}日"
                } else {
                    return numStr
                }
            }
        }
    }
    
    /**
     * 格式化小时
     */
    private fun formatHour(date: Date, style: String, hour12: Boolean, hourCycle: String, numberingSystem: String = "latn"): String {
        // hour12 with h12 maps 0 to 12 and 13 to 1, and with h11 gives 0 to 11; without hour12,
        // h11 still reduces to 0 to 11, h24 shows midnight as 24, and h23, the default, keeps 0 to
        // 23.
        var hour = date.getHours()
        
        // 根据hour12和hourCycle调整小时
        if (hour12) {
            if (hourCycle == "h11") {
                hour = hour % 12 // 0-11
            } else { // h12
                hour = hour % 12
                if (numberEquals(hour, 0)) {
                    hour = 12 // 1-12
                }
            }
        } else {
            if (hourCycle == "h11") {
                hour = hour % 12 // 0-11
            } else if (hourCycle == "h24" && numberEquals(hour, 0)) {
                hour = 24 // 如果hourCycle是h24，则0点应显示为24
            }
        }
        
        when (style) {
            "2-digit" -> {
                // Padding happens before conversion, so the padding zero is converted too.
                var numStr = convertNumberingSystem(hour.toString(10).padStart(2, "0"), numberingSystem)
                return numStr
            }
            else -> {
                // 默认为数字系统风格
                return convertNumberingSystem(hour.toString(10), numberingSystem)
            }
        }
    }
    
    /**
     * 格式化分钟
     */
    private fun formatMinute(date: Date, style: String, numberingSystem: String = "latn"): String {
        // Same padding rule as formatHour, with no cycle adjustment.
        var minute = date.getMinutes()
        
        when (style) {
            "2-digit" -> return convertNumberingSystem(minute.toString(10).padStart(2, "0"), numberingSystem)
            else -> {
                // 默认为数字系统风格
                return convertNumberingSystem(minute.toString(10), numberingSystem)
            }
        }
    }
    
    /**
     * 格式化秒钟
     */
    private fun formatSecond(date: Date, style: String, fractionalDigits: Number, numberingSystem: String = "latn"): String {
        var second = date.getSeconds()
        var millisecond = date.getMilliseconds()
        var secondStr: String
        
        // 首先处理秒
        when (style) {
            "2-digit" -> secondStr = convertNumberingSystem(second.toString(10).padStart(2, "0"), numberingSystem)
            else -> {
                // 默认为数字系统风格
                secondStr = convertNumberingSystem(second.toString(10), numberingSystem)
            }
        }
        
        // 如果有小数秒位数要求
        if (fractionalDigits > 0) {
            // Milliseconds are padded to three digits and cut, not rounded: 45 ms with 2 digits
            // gives "04", and a request above 3 still shows three digits.
            var msStr = millisecond.toString(10).padStart(3, "0")
            var sliced = msStr.slice(0, fractionalDigits)
            // 小数部分也需要转换数字系统
            var fractionStr = convertNumberingSystem(sliced, numberingSystem)
            return "${secondStr}.${fractionStr}"
        }
        
        return secondStr
    }
    
    /**
     * 格式化一天中的时段
     */
    private fun formatDayPeriod(date: Date, style: String, locale: String): String {
        var hour = date.getHours()
        // Hours 0 to 11 count as morning; the style never changes the words in either language.
        var isAM = hour < 12
        var localeParts = locale.split("-")
        var lang = localeParts[0].toLowerCase()
        
        if (lang == "zh") {
            return when (style) {
                "narrow" -> if (isAM) "上午" else "下午"
                "short" -> if (isAM) "上午" else "下午"
                "long" -> if (isAM) "上午" else "下午"
                else -> if (isAM) "上午" else "下午"
            }
        } else {
            return when (style) {
                "narrow" -> if (isAM) "AM" else "PM"
                "short" -> if (isAM) "AM" else "PM"
                "long" -> if (isAM) "AM" else "PM"
                else -> if (isAM) "AM" else "PM"
            }
        }
    }
    
    /**
     * 格式化时区信息
     */
    private fun formatTimeZone(date: Date, style: String, timeZone: String): String {
        // Only "UTC" has a spelled-out name; any other zone string is returned as given for every
        // style.
        when (style) {
            "long" -> {
                if (timeZone == "UTC") {
                    return "Coordinated Universal Time"
                }
            }
            "short" -> {
                if (timeZone == "UTC") {
                    return "UTC"
                }
            }
            else -> {
                if (timeZone == "UTC") {
                    return "UTC"
                }
            }
        }
        
        // 如果不是UTC，则简单返回时区名称
        return timeZone
    }
    
    /**
     * 组合日期和时间部分
     */
    private fun combineDateTimeParts(parts: UTSArray<String>, locale: String, dateSeparator: String = ""): String {
        // An explicit separator wins; otherwise zh joins with nothing, relying on the 年, 月 and 日
        // suffixes, and every other language joins with a space.
        var localeParts = locale.split("-")
        var lang = localeParts[0].toLowerCase()
        
        // 如果指定了dateSeparator，则优先使用它
        if (dateSeparator != "") {
            return parts.join(dateSeparator)
        }
        
        if (lang == "zh") {
            return parts.join("")
        } else {
            return parts.join(" ")
        }
    }
    
    /**
     * 获取星期几的名称
     */
    private fun getWeekdayNames(locale: String): DateTimeNames {
        // Only zh has its own names; every other language, ja and ko included, gets English. Lists
        // start at Sunday to match getDay.
        val localeParts = locale.split("-")
        val lang = localeParts[0].toLowerCase()
        
        if (lang == "zh") {
            // 中文星期名称
            return DateTimeNames(
                long = _uA("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"),
                short = _uA("周日", "周一", "周二", "周三", "周四", "周五", "周六"),
                narrow = _uA("日", "一", "二", "三", "四", "五", "六")
            )
        } else {
            // 默认为英文
            return DateTimeNames(
                long = _uA("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"),
                short = _uA("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"),
                narrow = _uA("S", "M", "T", "W", "T", "F", "S")
            )
        }
    }
    
    /**
     * 获取月份名称
     */
    private fun getMonthNames(locale: String): DateTimeNames {
        // As with weekdays, only zh has its own month names and every other language gets English;
        // lists are 0-based to match getMonth.
        var localeParts = locale.split("-")
        var lang = localeParts[0].toLowerCase()
        
        if (lang == "zh") {
            // 中文月份名称
            return DateTimeNames(
                long = _uA("一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"),
                short = _uA("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"),
                narrow = _uA("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
            )
        } else {
            // 默认为英文
            return DateTimeNames(
                long = _uA("January", "February", "March", "April", "May", "June", 
                                "July", "August", "September", "October", "November", "December"),
                short = _uA("Jan", "Feb", "Mar", "Apr", "May", "Jun",
                                 "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"),
                narrow = _uA("J", "F", "M", "A", "M", "J", "J", "A", "S", "O", "N", "D")
            )
        }
    }
    
    /**
     * 添加千分位分隔符
     */
    private fun addThousandsSeparator(numStr: String, locale: String): String {
        // 分离整数和小数部分
        val parts = numStr.split(".")
        // Only the text before the first "." is grouped, and the decimal mark stays "." whatever
        // the locale. The lookahead puts the separator after each digit followed by a multiple of
        // three digits: "1234567" with a de locale becomes "1 234 567".
        var intPart = parts[0]
        val decPart = if (parts.length > 1) parts[1] else ""
        
        // 根据语言选择分隔符
        val separator = getThousandsSeparator(locale)
        
        // 整数部分千分位处理 - 从右向左每三位加一个分隔符
        intPart = intPart.replace(UTSRegExp("(\\d)(?=(\\d{3})+(?!\\d))", "g"), "$1${separator}")

        if(decPart != ""){
            return intPart + "." + decPart;
        }else{
            return intPart
        }
    }
    
    /**
     * 获取语言对应的千分位分隔符
     */
    private fun getThousandsSeparator(locale: String): String {
        val localeParts = locale.split("-")
        val lang = localeParts[0].toLowerCase()
        
        // The lower-cased language part is the key, so "en-US" and "EN" both find ","; a missing
        // language falls back to ",".
        val t = THOUSANDS_SEPARATOR_MAP.get(lang)
        return t ?: ","
    }
     
    /**
     * 处理货币格式
     */
    private fun formatCurrency(numStr: String, options: NumberFormatOpts, locale: String): String {
        // 获取货币信息
        val currency = options.currency ?: "USD"
        // Any display other than "symbol" prints the currency code itself.
        val currencyDisplay = options.currencyDisplay ?: "symbol"
        
        // 货币符号映射
        val currencySymbols: Map<String, String> = Map<String, String>(_uA(
            _uA("USD", "$"),
            _uA("CNY", "¥"),
            _uA("EUR", "€"),
            _uA("GBP", "£"),
            _uA("JPY", "¥"),
            _uA("KRW", "₩"),
            _uA("RMB", "¥"),
            _uA("RUB", "₽"),
            _uA("HKD", "HK$"),
            _uA("TWD", "NT$"),
            _uA("SGD", "S$"),
            _uA("AUD", "A$"),
            _uA("CAD", "C$"),
            _uA("CHF", "CHF"),
            _uA("BRL", "R$"),
            _uA("INR", "₹"),
            _uA("MXN", "$"),
            _uA("ZAR", "R"),
            _uA("SAR", "﷼"),
            _uA("AED", "د.إ"),
            _uA("IDR", "Rp"),
            _uA("MYR", "RM"),
            _uA("PHP", "₱"),
            _uA("THB", "฿"),
            _uA("TRY", "₺"),
            _uA("VND", "₫"),
            _uA("ILS", "₪")
        ))
        
        // 获取货币符号
        var currencySymbol: String
        if (currencyDisplay == "symbol") {
            // Codes are matched upper-cased; an unknown code with display "symbol" prints the
            // code, e.g. "SEK".
            val symbolVal = currencySymbols.get(currency.toUpperCase())
            currencySymbol = if (symbolVal != null) symbolVal else currency
        } else {
            currencySymbol = currency
        }
        
        // 根据地区调整货币符号位置
        return getCurrencyPosition(currencySymbol, numStr, currency, locale)
    }
    
    /**
     * 根据不同地区规定不同的货币符号位置
     */
    private fun getCurrencyPosition(symbol: String, numStr: String, currency: String, locale: String): String {
        // 货币代码统一转为大写
        val currencyUpper = currency.toUpperCase()

        // 不同货币的放置位置规则
        val prefixCurrencies = _uA("USD", "CAD", "AUD", "HKD", "SGD", "TWD", "GBP", "CNY", "RMB", "JPY")
        // Placement comes from the currency rather than the locale: 100 in USD gives "$100", in
        // BRL "R$ 100" and in EUR "100 €".
        val spaceBeforeCurrencies = _uA("BRL", "MXN", "KRW", "INR", "THB", "VND", "IDR", "PHP", "ILS", "TRY")
        val suffixCurrencies = _uA("EUR", "CHF", "RUB", "MYR", "SAR", "AED", "ZAR")
        
        // 确定货币符号位置
        if (prefixCurrencies.includes(currencyUpper)) {
            // 前缀，无空格 - 如: $100
            return symbol + numStr
        } else if (spaceBeforeCurrencies.includes(currencyUpper)) {
            // 前缀，有空格 - 如: R$ 100
            return symbol + " " + numStr
        } else if (suffixCurrencies.includes(currencyUpper)) {
            // 后缀，有空格 - 如: 100 €
            return numStr + " " + symbol
        } else {
            // 其他货币根据地区决定位置
            return if (locale.startsWith("en") || locale.startsWith("zh")) {
                // Only currencies in none of the three lists depend on the locale; startsWith
                // checks the raw locale text, so the test is case-sensitive.
                symbol + numStr  // 英语和中文默认前缀无空格
            } else {
                numStr + " " + symbol  // 其他地区默认后缀有空格
            }
        }
    }
    
    /**
     * 处理百分比格式
     */
    private fun formatPercent(numStr: String, originalValue: Number): String {
        // 乘以100并添加百分号
        return "${(originalValue * 100).toString(10)}%"
    }
    
    /**
     * Get a translation message by key and locale
     */
    private fun getMessage(key: String, locale: String): String? {
        // Returns null when the locale has no messages or the key does not resolve to a string or
        // number, and t treats both as a missing message.
        var messages = ops.messages

        if (messages.get(locale) == null) {
            return null
        }

        return getNestedValue(messages.get(locale) as UTSJSONObject, key)
    }
    
    /**
     * Get a nested value from an object using a dotted key path
     */
    private fun getNestedValue(obj: UTSJSONObject, path: String): String? {
        // Splits "home.title" into ["home", "title"]; walk consumes one key per level.
        val keys = path.split(".")

        fun walk(o: Any?): Any? {
            // The key is taken before o is inspected, so each call consumes exactly one key
            // whatever o turns out to be.
            val k = keys.shift() as String?
            if (o == null) {
                return null
            }

            // A string or number is returned as soon as it is reached, even if keys remain: with
            // {"a": "x"}, the path "a.b" yields "x".
            if (UTSAndroid.`typeof`(o) == "string" || UTSAndroid.`typeof`(o) == "number") {
                return o
            }

            // Running out of keys while still on an object means the path ends at a group rather
            // than a message, so null is returned.
            if (k == null) {
                return null
            }

            // Access property by key
            return walk((o as UTSJSONObject).getAny(k))
        }

        var value = walk(obj)
        // Numbers become text, so a numeric message 42 reads as "42".
        if (UTSAndroid.`typeof`(value) == "number") {
            return (value as Number).toString(10)
        } else if (UTSAndroid.`typeof`(value) == "string") {
            return value as String
        } else {
            return null
        }
    }
    
    /**
     * Handle pluralization
     */
    private fun handlePlural(message: String, count: Number, locale: String): String {
        // Splits on "|" and trims each branch, so "a | b" gives ["a", "b"].
        var choices = message.split("|").map { s1: String -> s1.trim() }
        var choicesLength = choices.length
        // Default plural rule
        var pluralRule = ops.pluralRule

        // Check if there's a custom plural rule for the locale
        if (ops.pluralRules.has(locale)) {
            // A per-locale rule in ops.pluralRules replaces ops.pluralRule for that locale only.
            pluralRule = ops.pluralRules.get(locale) as Function3<Number, Number, ((Number, Number) -> Number)?, Number>
        }

        var index: Number = 0

        if (pluralRule != null) {
            // The rule receives the count, the number of branches and null as its third argument;
            // its answer is used as an index into choices.
            index = pluralRule(count, choicesLength, null) as Number
        } else {
            // If no plural rule, just use the first choice
            index = 0
        }

        // The index is clamped into 0..choicesLength-1, so a rule returning 5 for two branches
        // picks the second and a negative answer picks the first.
        var m = Math.min(index, choicesLength - 1)
        m = Math.max(0, m)

        var msg = choices[m]

        // An empty branch falls back to the first branch.
        if (msg == "" || msg == null) {
            msg = choices[0]
        }

        // If the first branch is empty too, the whole unsplit message is returned.
        return if (msg != "") msg else message
    }
    
    /**
     * Interpolate a message with values
     */
    private fun interpolate(message: String, values: Any): String {
        // Arrays fill positional placeholders: "{0} of {1}" with [3, 10] gives "3 of 10".
        if (UTSArray.isArray(values)) {
            // Handle array values with {0}, {1}, etc.
            return message.replace(UTSRegExp("\\{(\\d+)\\}", "g"), fun(match: String, index: String, offset: Number, source: String): String {
                // A placeholder whose index is past the end or whose value is null stays as
                // written.
                var value = (values as UTSArray<Any?>).get(parseInt(index))
                if (value != null) {
                    return if (UTSAndroid.`typeof`(value) == "number") (value as Number).toString(10) else value as String
                }
                return match
            })
        } else if (values is UTSJSONObject || UTSAndroid.`typeof`(values) == "object") {
            // Handle object values with {key}
            return message.replace(UTSRegExp("\\{([^}]+)\\}", "g"), fun(match: String, key: String, offset: Number, source: String): String {
                // Objects fill named placeholders: "{count} items" with count 3 gives "3 items";
                // values other than strings and numbers leave the placeholder as written.
                var value = (values as UTSJSONObject).get(key)
                if (value != null) {
                    if (UTSAndroid.`typeof`(value) == "string") {
                        return value as String
                    } else if (UTSAndroid.`typeof`(value) == "number") {
                        return (value as Number).toString(10)
                    }
                }
                return match
            })
        }

        // Any other params type returns the message untouched.
        return message
    }


}
