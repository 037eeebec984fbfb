/*
 * Holds the UI library's global state and helpers. These are the reactive locale and i18n setup,
 * the reactive xConfig theme object with setConfig and dark-mode switching, color resolution and
 * HSL conversion that feed the button style objects, CSS unit helpers, shared request settings and
 * image-cropper geometry. getDefaultColor reads xConfig.theme and xConfig.color, so changes made
 * through setConfig or setThemePrimary affect every later color lookup. mergeI18nOpts also writes
 * the chosen locale into xI18nsReactive.
 */
package uni.UNI18D705E

import android.content.res.Configuration
import android.content.res.Resources
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.toString
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

// ---------------------------------------------------------------------------------------------
// 语言
// ---------------------------------------------------------------------------------------------

/**
 * 当前语言（t、d、n、rt 读取它）
 */
val xI18nsReactive: xI18nsReactiveType = reactive(xI18nsReactiveType(local = "zh-Hans"))

/**
 * 组件库的语言包，每个包为 { tmui4x: <包> }
 */
val default: UTSJSONObject = _uO("tmui4x" to Tmui4xConfig())
val default__1: UTSJSONObject = _uO("tmui4x" to Tmui4xZhHans())
val default__2: UTSJSONObject = _uO("tmui4x" to Tmui4xLocale2())
val default__3: UTSJSONObject = _uO("tmui4x" to Tmui4x3Config())
val default__4: UTSJSONObject = _uO("tmui4x" to IndexTmui4x_4Closure())

val messages: UTSJSONObject = IndexMessagesClosure()

/**
 * 补全 i18n 选项：语言取已保存的 "language"，否则取传入值，再否则为简体中文；
 * 语言包的键 zh_Hans/zh_Hant 同时以 zh-Hans/zh-Hant 提供。
 */
fun mergeI18nOpts(args: I18nOptions): I18nOptionsReally {
    // A saved language overrides the caller's locale; only a non-empty string counts as saved.
    val stored = getStorageSync("language")
    val locale = if (stored is String && stored != "") stored else (args.locale ?: "zh-Hans")
    val msgs = UTSJSONObject()
    val src = args.messages ?: messages
    // Each key is copied twice, once as it is and once with every underscore turned into a hyphen,
    // so a key with several underscores has all of them replaced.
    for (key in UTSJSONObject.keys(src)) {
        msgs.set(key, src[key])
        msgs.set(key.replace("_", "-"), src[key])
    }
    // The reactive locale read by the translation helpers is set here, before the options object
    // is returned.
    xI18nsReactive.local = locale
    val warn = args.warnHandler
    return I18nOptionsReally(
        locale = locale,
        fallbackLocale = args.fallbackLocale ?: "en",
        messages = msgs,
        datetimeFormats = args.datetimeFormats ?: Map<String, Map<String, DateTimeFormat>>(),
        numberFormats = args.numberFormats ?: Map<String, Map<String, NumberFormat>>(),
        modifiers = args.modifiers ?: Map<String, (ctx: MessageContext) -> String>(),
        pluralRules = args.pluralRules ?: Map<String, Function3<Number, Number, (choice: Number, choicesLength: Number) -> Number, Number>>(),
        missing = args.missing,
        missingWarn = args.missingWarn ?: false,
        fallbackWarn = args.fallbackWarn ?: false,
        fallbackRoot = args.fallbackRoot ?: true,
        fallbackFormat = args.fallbackFormat ?: false,
        unresolving = args.unresolving ?: false,
        postTranslation = args.postTranslation,
        warnHtmlMessage = args.warnHtmlMessage ?: false,
        escapeParameter = args.escapeParameter ?: false,
        inheritLocale = args.inheritLocale ?: false,
        warnHandler = fun(message: Any, error: UTSError?) {
            // A caller's handler always gets an error object, built from the message when none was
            // given. Without a handler, the message is printed only when missingWarn is true.
            if (warn != null) {
                warn(message, error ?: UTSError(message.toString()))
            } else if (args.missingWarn == true) {
                console.warn(message)
            }
        },
        pluralRule = fun(choice: Number, choicesLength: Number, orgRule: ((choice: Number, choicesLength: Number) -> Number)?): Number {
            // A custom pluralRule receives the base rule as its third argument and can delegate to
            // it; otherwise the base rule answers directly.
            val base = orgRule ?: defaultPluralRule
            val custom = args.pluralRule
            return if (custom != null) custom(choice, choicesLength, base) else base(choice, choicesLength)
        },
        globalInjection = args.globalInjection ?: false,
        allowComposition = args.allowComposition ?: false,
        legacy = args.legacy ?: false
    )
}

/**
 * 复数规则：0 → 第一项；只有两项时 1 → 第一项、其余 → 第二项；否则按数量取项，超出取最后一项
 */
private val defaultPluralRule = fun(choice: Number, choicesLength: Number): Number {
    // Counts are made absolute and truncated. With 2 choices, count 1 gives index 0 and every
    // other count, 0 included, gives 1. With 3 choices, count 1 gives 1 and count 7 gives 2.
    val c = Math.abs(choice).toInt()
    val n = choicesLength.toInt()
    if (n == 2) {
        return if (c == 1) 0 else 1
    }
    return if (c < n) c else n - 1
}

val i18n: Tmui4xI18nTml = Tmui4xI18n(I18nOptions(messages = messages))

// ---------------------------------------------------------------------------------------------
// 主题与配置
// ---------------------------------------------------------------------------------------------

/**
 * 应用的主题色（getDefaultColor 可解析的键）
 */
private val appTheme: Map<String, String> = _uM(
    "light.bg" to "#EDEDED",
    "light.txt" to "#191919",
    "light.primary" to "#07C160",
    "light.info" to "#808080",
    "light.nav.bg" to "#EDEDED",
    "light.tab.bg" to "#F7F7F7",
    "light.tab.font" to "#191919",
    "light.tab.selected" to "#07C160",
    "light.bubble.bg" to "#FFFFFF",
    "light.sentbubble.bg" to "#95EC69",
    "light.input.border" to "#E5E5E5",
    "dark.bg" to "#111111",
    "dark.txt" to "#D5D5D5",
    "dark.primary" to "#07C160",
    "dark.info" to "#8C8C8C",
    "dark.nav.bg" to "#111111",
    "dark.tab.bg" to "#1E1E1E",
    "dark.tab.font" to "#D5D5D5",
    "dark.tab.selected" to "#07C160",
    "dark.bubble.bg" to "#2C2C2C",
    "dark.sentbubble.bg" to "#3EB575",
    "dark.input.border" to "#2C2C2C"
)

/**
 * 具名颜色
 */
val colors: Map<String, String> = _uM(
    "white" to "#FFFFFF",
    "black" to "#000000",
    "red" to "#FA5151",
    "pink" to "#F4839B",
    "purple" to "#8A6DE9",
    "blue" to "#10AEFF",
    "cyan" to "#00C4D6",
    "green" to "#07C160",
    "yellow" to "#FFC300",
    "orange" to "#FA9D3B",
    "brown" to "#8D6E63",
    "grey" to "#9E9E9E",
    "success" to "#07C160",
    "warn" to "#FA9D3B",
    "warning" to "#FA9D3B",
    "error" to "#FA5151",
    "danger" to "#FA5151",
    "info" to "#808080"
)

/**
 * Starts in light mode with the same primary green as the theme table. setConfig, setDarkModel and
 * setThemePrimary all change this one reactive object in place.
 */
val xConfig: XCONFIG = reactive(XCONFIG(
    i18n = i18n,
    theme = appTheme,
    color = "#07C160",
    fontColor = "#191919",
    fontDarkColor = "#D5D5D5",
    dark = "light",
    designSize = 750,
    maximumCalculatedSize = 960,
    unit = "rpx",
    language = "zh-Hans",
    fontScale = 1,
    fontSize = "30",
    navigationBarTextStyleDark = "white",
    navigationBarTextStyleLight = "black",
    navigationBarBackgroundColorDark = "#111111",
    navigationBarBackgroundColorLight = "#EDEDED",
    backgroundColorContentDark = "#111111",
    backgroundColorContentLight = "#EDEDED",
    tabarBackgroundColorDark = "#1E1E1E",
    tabarBackgroundColorLight = "#F7F7F7",
    sheetDarkColor = "#1E1E1E",
    sheetDarkBorderColor = _uA("#2C2C2C", "#2C2C2C", "#2C2C2C", "#2C2C2C"),
    inputDarkColor = "#2C2C2C",
    inputBgColor = "#F5F5F5",
    placeholderStyle = "color:#B2B2B2",
    borderDarkColor = "#2C2C2C",
    inputRadius = "12",
    inputFocusBorder = _uA("1.5px", "solid", "#E5E5E5", "#2C2C2C"),
    buttonRadius = "12",
    tagRadius = "6",
    cellRadius = "12",
    cellMargin = _uA("24", "0", "24", "24"),
    sheetRadius = _uA("16", "16", "16", "16"),
    sheetMargin = _uA("24", "0", "24", "24"),
    sheetPadding = _uA("24", "24", "24", "24"),
    drawerRadius = "24",
    modalRadius = "24",
    switchRadius = "32",
    progressRadius = "32",
    unRadioAndCheckBoxColor = "#E6E6E6",
    radioButtonRadius = "6",
    animationFun = "cubic-bezier(0.18, 0.89, 0.32, 1)",
    cardRound = "12",
    closeIcon = "close-circle-fill"
))

/**
 * 把 options.config 中的键写入 xConfig（theme 为对象，逐项合并），再把 i18nOptions 交给 i18n
 */
val setConfig: (options: Tmui4xOptions?) -> Unit = fun(options: Tmui4xOptions?) {
    if (options == null) {
        return
    }
    val config = options.config
    if (config != null) {
        for (key in UTSJSONObject.keys(config)) {
            // The theme is merged key by key into the existing map, so keys that are not listed
            // keep their values. Non-string theme values are ignored.
            when (key) {
                "theme" -> {
                    val theme = config.getJSON("theme")
                    if (theme != null) {
                        for (k in UTSJSONObject.keys(theme)) {
                            val v = theme.getString(k)
                            if (v != null) {
                                xConfig.theme.set(k, v)
                            }
                        }
                    }
                }
                "designSize" -> xConfig.designSize = config.getNumber(key) ?: xConfig.designSize
                "maximumCalculatedSize" -> xConfig.maximumCalculatedSize = config.getNumber(key) ?: xConfig.maximumCalculatedSize
                "fontScale" -> xConfig.fontScale = config.getNumber(key) ?: xConfig.fontScale
                "sheetDarkBorderColor" -> xConfig.sheetDarkBorderColor = config.getArray<String>(key) ?: xConfig.sheetDarkBorderColor
                "inputFocusBorder" -> xConfig.inputFocusBorder = config.getArray<String>(key) ?: xConfig.inputFocusBorder
                "cellMargin" -> xConfig.cellMargin = config.getArray<String>(key) ?: xConfig.cellMargin
                "sheetRadius" -> xConfig.sheetRadius = config.getArray<String>(key) ?: xConfig.sheetRadius
                "sheetMargin" -> xConfig.sheetMargin = config.getArray<String>(key) ?: xConfig.sheetMargin
                "sheetPadding" -> xConfig.sheetPadding = config.getArray<String>(key) ?: xConfig.sheetPadding
                else -> {
                    // Any other key is applied only if its value is a string; setConfigString
                    // ignores keys it does not know.
                    val v = config.getString(key)
                    if (v != null) {
                        setConfigString(key, v)
                    }
                }
            }
        }
    }
    // i18nOptions are applied after all config keys have been handled.
    if (options.i18nOptions != null) {
        xConfig.i18n.setOptions(options.i18nOptions!!)
    }
}

private fun setConfigString(key: String, v: String) {
    // color is resolved through getDefaultColor, so a name like "red" is stored as hex. dark goes
    // through setDarkModel so that "auto" is resolved. language updates both xConfig and the i18n
    // locale.
    when (key) {
        "color" -> xConfig.color = getDefaultColor(v)
        "dark" -> setDarkModel(v)
        "language" -> {
            xConfig.language = v
            xConfig.i18n.locale = v
        }
        "fontColor" -> xConfig.fontColor = v
        "fontDarkColor" -> xConfig.fontDarkColor = v
        "unit" -> xConfig.unit = v
        "fontSize" -> xConfig.fontSize = v
        "navigationBarTextStyleDark" -> xConfig.navigationBarTextStyleDark = v
        "navigationBarTextStyleLight" -> xConfig.navigationBarTextStyleLight = v
        "navigationBarBackgroundColorDark" -> xConfig.navigationBarBackgroundColorDark = v
        "navigationBarBackgroundColorLight" -> xConfig.navigationBarBackgroundColorLight = v
        "backgroundColorContentDark" -> xConfig.backgroundColorContentDark = v
        "backgroundColorContentLight" -> xConfig.backgroundColorContentLight = v
        "tabarBackgroundColorDark" -> xConfig.tabarBackgroundColorDark = v
        "tabarBackgroundColorLight" -> xConfig.tabarBackgroundColorLight = v
        "sheetDarkColor" -> xConfig.sheetDarkColor = v
        "inputDarkColor" -> xConfig.inputDarkColor = v
        "inputBgColor" -> xConfig.inputBgColor = v
        "placeholderStyle" -> xConfig.placeholderStyle = v
        "borderDarkColor" -> xConfig.borderDarkColor = v
        "inputRadius" -> xConfig.inputRadius = v
        "buttonRadius" -> xConfig.buttonRadius = v
        "tagRadius" -> xConfig.tagRadius = v
        "cellRadius" -> xConfig.cellRadius = v
        "drawerRadius" -> xConfig.drawerRadius = v
        "modalRadius" -> xConfig.modalRadius = v
        "switchRadius" -> xConfig.switchRadius = v
        "progressRadius" -> xConfig.progressRadius = v
        "unRadioAndCheckBoxColor" -> xConfig.unRadioAndCheckBoxColor = v
        "radioButtonRadius" -> xConfig.radioButtonRadius = v
        "animationFun" -> xConfig.animationFun = v
        "cardRound" -> xConfig.cardRound = v
        "closeIcon" -> xConfig.closeIcon = v
        else -> {}
    }
}

/**
 * 外观模式："auto"、"light" 或 "dark"
 */
private var darkModel: String = "auto"

val getDarkModel: () -> String = fun(): String {
    return darkModel
}

/**
 * 设置外观模式；"auto" 跟随系统
 */
val setDarkModel: (darkmodel: String) -> Unit = fun(darkmodel: String) {
    // The raw choice is kept for getDarkModel, while xConfig.dark only becomes "dark" or "light".
    // Any other value, not only "auto", follows the system night mode as read at the moment of
    // this call.
    darkModel = darkmodel
    var dark = darkmodel
    if (dark != "dark" && dark != "light") {
        val night = Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        dark = if (night == Configuration.UI_MODE_NIGHT_YES) "dark" else "light"
    }
    xConfig.dark = dark
}

val getThemePrimary: () -> String = fun(): String {
    return xConfig.color
}

val setThemePrimary: (themePrimary: String) -> String = fun(themePrimary: String): String {
    // The resolved CSS value is stored and returned; for example "blue" becomes "#10AEFF".
    xConfig.color = getDefaultColor(themePrimary)
    return xConfig.color
}

// ---------------------------------------------------------------------------------------------
// 颜色与尺寸
// ---------------------------------------------------------------------------------------------

/**
 * 把主题键（"light.bg"）、具名颜色（"red"、"primary"）或 CSS 颜色解析为 CSS 颜色
 */
fun getDefaultColor(sColor: String): String {
    // Lookup order is theme key, then "primary"/"theme" as xConfig.color, then named color, and
    // otherwise the input unchanged. Theme keys therefore win over named colors with the same
    // name.
    if (sColor == "") {
        return ""
    }
    val theme = xConfig.theme
    if (theme.has(sColor)) {
        val v = theme.get(sColor)!!
        // A theme value that names another theme key, a named color or "primary" is resolved
        // again. A value equal to its own key stops here.
        return if (v != sColor && (theme.has(v) || colors.has(v) || v == "primary")) getDefaultColor(v) else v
    }
    if (sColor == "primary" || sColor == "theme") {
        return xConfig.color
    }
    if (colors.has(sColor)) {
        return colors.get(sColor)!!
    }
    return sColor
}

/**
 * 纯数字加上 unit，已带单位（px、rpx、%、auto 等）的原样返回
 */
fun checkIsCssUnit(str: String, unit: String): String {
    val s = str.trim()
    // Only plain numbers such as "12", "-3" or "1.5" get the unit. ".5", "12px" and "auto" are
    // returned trimmed.
    if (Regex("^-?\\d+(\\.\\d+)?$").matches(s)) {
        return s + unit
    }
    return s
}

/**
 * 取 CSS 尺寸的单位部分，没有单位时为 xConfig.unit
 */
fun getUnit(n: String?): String {
    if (n == null) {
        return xConfig.unit
    }
    // A number followed by letters or % gives its suffix, for example "-0.5rpx" gives "rpx" and
    // "50%" gives "%". A bare "12" or a word like "auto" falls back to xConfig.unit.
    val m = Regex("^-?\\d*\\.?\\d+([a-zA-Z%]+)$").find(n.trim())
    return m?.groupValues?.get(1) ?: xConfig.unit
}

/**
 * 把 CSS 颜色解析为 { h, s, l, a }（s、l 为百分数），无法解析时为 null
 */
fun colorToHsla(sColor: String): UTSJSONObject? {
    // The input is resolved through getDefaultColor first, so theme keys and color names are
    // accepted.
    val c = getDefaultColor(sColor).trim().lowercase()
    if (c == "transparent") {
        return _uO("h" to 0, "s" to 0, "l" to 0, "a" to 0)
    }
    var r: Double
    var g: Double
    var b: Double
    var a = 1.0
    if (c.startsWith("#")) {
        var hex = c.substring(1)
        // Short forms double each digit, for example "0c6" becomes "00cc66". In the 8-digit form
        // the last two digits are alpha, so "80" gives about 0.5.
        if (hex.length == 3 || hex.length == 4) {
            hex = hex.map { "$it$it" }.joinToString("")
        }
        if (hex.length != 6 && hex.length != 8) {
            return null
        }
        val v = hex.toLongOrNull(16) ?: return null
        if (hex.length == 8) {
            a = (v and 0xFF).toDouble() / 255
        }
        val rgb = if (hex.length == 8) v shr 8 else v
        r = ((rgb shr 16) and 0xFF).toDouble()
        g = ((rgb shr 8) and 0xFF).toDouble()
        b = (rgb and 0xFF).toDouble()
    } else {
        val m = Regex("^(rgba?|hsla?)\\(([^)]*)\\)$").find(c) ?: return null
        // Arguments are split on commas, spaces or slashes, and a % sign is dropped with the
        // number kept as it is. Any part that is not numeric, such as "30deg", makes the whole
        // function return null.
        val parts = m.groupValues[2].split(Regex("[,\\s/]+")).filter { it != "" }.map { it.removeSuffix("%").toDoubleOrNull() ?: return null }
        if (parts.size < 3) {
            return null
        }
        if (parts.size > 3) {
            a = parts[3]
        }
        if (m.groupValues[1].startsWith("hsl")) {
            // hsl input is returned as given, with no conversion or rounding.
            return _uO("h" to parts[0], "s" to parts[1], "l" to parts[2], "a" to a)
        }
        r = parts[0]
        g = parts[1]
        b = parts[2]
    }
    // For example "#07C160" gives r 7, g 193, b 96. Green is the max, so l ≈ 39, s ≈ 93 and h ≈
    // 149.
    r /= 255
    g /= 255
    b /= 255
    val max = maxOf(r, g, b)
    val min = minOf(r, g, b)
    val l = (max + min) / 2
    var h = 0.0
    var s = 0.0
    if (max != min) {
        val d = max - min
        s = if (l > 0.5) d / (2 - max - min) else d / (max + min)
        h = when (max) {
            r -> (g - b) / d + (if (g < b) 6 else 0)
            g -> (b - r) / d + 2
            else -> (r - g) / d + 4
        } * 60
    }
    // h, s and l are rounded to integers; a is left as it is.
    return _uO("h" to Math.round(h), "s" to Math.round(s * 100), "l" to Math.round(l * 100), "a" to a)
}

private fun hslaToRgb(hsl: UTSJSONObject): DoubleArray {
    val h = (hsl.getNumber("h") ?: 0).toDouble() / 360
    val s = (hsl.getNumber("s") ?: 0).toDouble() / 100
    val l = (hsl.getNumber("l") ?: 0).toDouble() / 100
    // The result is unrounded channels in 0..255. Zero saturation gives grey, so l 50 gives 127.5
    // for each channel.
    if (s == 0.0) {
        return doubleArrayOf(l * 255, l * 255, l * 255)
    }
    // q and p are the top and bottom of the channel range. hue() wraps each sample into 0..1, and
    // the red, green and blue channels sample at h+1/3, h and h-1/3.
    val q = if (l < 0.5) l * (1 + s) else l + s - l * s
    val p = 2 * l - q
    fun hue(t0: Double): Double {
        var t = t0
        if (t < 0) t += 1
        if (t > 1) t -= 1
        if (t < 1.0 / 6) return p + (q - p) * 6 * t
        if (t < 1.0 / 2) return q
        if (t < 2.0 / 3) return p + (q - p) * (2.0 / 3 - t) * 6
        return p
    }
    return doubleArrayOf(hue(h + 1.0 / 3) * 255, hue(h) * 255, hue(h - 1.0 / 3) * 255)
}

/**
 * { h, s, l, a } → "rgba(r,g,b,a)"
 */
fun hslaToRgbCss(hsl: UTSJSONObject): String {
    val rgb = hslaToRgb(hsl)
    val a = hsl.getNumber("a") ?: 1
    // Channels are rounded here, so 127.5 becomes 128; alpha is printed as given.
    return "rgba(" + Math.round(rgb[0]).toString(10) + "," + Math.round(rgb[1]).toString(10) + "," + Math.round(rgb[2]).toString(10) + "," + a.toString(10) + ")"
}

/**
 * { h, s, l, a } → "hsla(h,s%,l%,a)"
 */
fun hslaToCss(hsl: UTSJSONObject): String {
    return "hsla(" + (hsl.getNumber("h") ?: 0).toString(10) + "," + (hsl.getNumber("s") ?: 0).toString(10) + "%," + (hsl.getNumber("l") ?: 0).toString(10) + "%," + (hsl.getNumber("a") ?: 1).toString(10) + ")"
}

/**
 * 颜色加深（亮度减 5）
 */
fun colorAddDeepen(sColor: String): String {
    // An unparsable color is returned resolved but unchanged.
    val hsl = colorToHsla(sColor) ?: return getDefaultColor(sColor)
    // Lightness drops by 5 points with a floor of 0, so l 39 becomes 34 and l 3 becomes 0.
    hsl.set("l", Math.max(0, hsl.getNumber("l")!! - 5))
    return hslaToRgbCss(hsl)
}

/**
 * 实心样式的默认与按下状态：{ default: {background, borderColor, fontColor, shadow}, active: {...} }
 */
fun getDefaultColorObj(color: String, hoverColor: String = ""): UTSJSONObject {
    // An unparsable color falls back to transparent black, and an unparsable hover color falls
    // back to the main color. Text is white only when lightness is below 60 and alpha is over 0.1,
    // so "#07C160" at l 39 gets white text.
    val hsl = colorToHsla(color) ?: _uO("h" to 0, "s" to 0, "l" to 0, "a" to 0)
    val hover = if (hoverColor != "") colorToHsla(hoverColor) ?: hsl else hsl
    val bg = AtomicReference<UTSJSONObject?>(hover)
    return _uO(
        "default" to _uO(
            "background" to hslaToRgbCss(hsl),
            "borderColor" to hslaToRgbCss(IndexGetDefaultColorObjODefaultClosure1x1(AtomicReference(hsl))),
            "fontColor" to (if (hsl.getNumber("l")!! < 60 && hsl.getNumber("a")!! > 0.1) "#ffffff" else "#000000"),
            "shadow" to "transparent"
        ),
        "active" to IndexGetDefaultColorObjOActiveClosure1x1(AtomicReference(hover.getNumber("l")), AtomicReference(60), bg, AtomicReference("transparent"))
    )
}

/**
 * 文字样式：无背景，文字取颜色本身（太浅时用亮度 30 的同色）
 */
fun getTextColorObj(color: String, hoverColor: String = ""): UTSJSONObject {
    val hsl = colorToHsla(color) ?: _uO("h" to 0, "s" to 0, "l" to 0, "a" to 0)
    val ref = AtomicReference<UTSJSONObject?>(hsl)
    val low = AtomicReference<Number?>(hsl.getNumber("l"))
    val high = AtomicReference<Number?>(60)
    // Only the active state gets a background, and only when a hover color is given.
    val activeBg = if (hoverColor != "") getDefaultColor(hoverColor) else "transparent"
    return _uO(
        "default" to IndexGetTextColorObjODefaultClosure1x1(low, high, ref),
        "active" to IndexGetTextColorObjOActiveClosure1x1(AtomicReference(activeBg), low, high, ref)
    )
}

/**
 * 浅色样式：淡背景、透明边框
 */
fun getThinColorObj(color: String, hoverColor: String = "", isCoverDark: Boolean = false): UTSJSONObject {
    val hsl = colorToHsla(color) ?: _uO("h" to 0, "s" to 0, "l" to 0, "a" to 0)
    val ref = AtomicReference<UTSJSONObject?>(hsl)
    // Dark styling is used when isCoverDark forces it or when xConfig.dark is "dark".
    val dark = AtomicReference<Boolean?>(isCoverDark || xConfig.dark == "dark")
    val ratio = AtomicReference<Number?>(hsl.getNumber("l")!! / 100)
    // The active state is built first because the default state reuses its fontColor.
    val active = IndexGetThinColorObjOActiveClosure1x1(ratio, ref, dark)
    // The background keeps the hue and alpha but fixes saturation and lightness: 50 and 92 in
    // light mode, 10 and 12 in dark, giving a pale or deep tint of the same hue.
    val bg = hslaToRgbCss(_uO("h" to hsl.getNumber("h"), "s" to (if (dark.get()!!) 10 else 50), "l" to (if (dark.get()!!) 12 else 92), "a" to hsl.getNumber("a")))
    return _uO(
        "default" to IndexGetThinColorObjODefaultClosure1x1(AtomicReference(bg), AtomicReference("transparent"), AtomicReference(active.fontColor)),
        "active" to active
    )
}

/**
 * 描边样式：透明背景，边框与文字取颜色
 */
fun getOutlineColorObj(color: String, hoverColor: String = ""): UTSJSONObject {
    val hsl = colorToHsla(color) ?: _uO("h" to 0, "s" to 0, "l" to 0, "a" to 0)
    // The border is the hover color when it is given and parsable, otherwise the color itself.
    // Main lightness is passed as a 0..1 ratio, but border lightness as 0..100.
    val border = if (hoverColor != "") colorToHsla(hoverColor) ?: hsl else hsl
    val ref = AtomicReference<UTSJSONObject?>(hsl)
    val lightness = AtomicReference<Number?>(hsl.getNumber("l")!! / 100)
    val borderLightness = AtomicReference<Number?>(border.getNumber("l"))
    return _uO(
        "default" to IndexGetOutlineColorObjODefaultClosure1x1(lightness, ref, AtomicReference(border), borderLightness),
        "active" to IndexGetOutlineColorObjOActiveClosure1x1(lightness, ref, borderLightness)
    )
}

/**
 * 随机 id
 */
fun getUid__1(): String {
    // Gives 32 hex characters, because the dashes of the random UUID are removed.
    return UUID.randomUUID().toString().replace("-", "")
}

// ---------------------------------------------------------------------------------------------
// 请求（xRequest）
// ---------------------------------------------------------------------------------------------

/**
 * 所有 xRequest 共用的设置与调试模式下的请求记录
 */
val xRequestCall: X_REQUEST_PRIVATE_CALL_FUN_TYPE = reactive(X_REQUEST_PRIVATE_CALL_FUN_TYPE(
    history = _uA<xRequestHistoryType>(),
    authPass = true,
    hostUrl = "",
    header = null,
    dev = false,
    showLoadToast = true,
    showSuccessToast = false,
    showErrorToast = true
))

// ---------------------------------------------------------------------------------------------
// 图片裁剪（x-image-resizer）
// ---------------------------------------------------------------------------------------------

/**
 * 把原图缩放到刚好盖住裁剪框并居中：rawImage 得到显示尺寸、位置和缩放比
 */
fun translateScalePosition(optionsImage: xImageInfo, rawImage: xSIZEiMage, collect: xSIZE, cutSize: xSIZE) {
    val w = optionsImage.width.toDouble()
    val h = optionsImage.height.toDouble()
    // A zero or negative image size leaves rawImage untouched.
    if (w <= 0 || h <= 0) {
        return
    }
    // The larger ratio is used so the image covers the box on both axes and overflows on one. A
    // 1000×500 image and a 300×300 box give scale 0.6 and a 600×300 image, with left 150 before
    // the box's left edge.
    val scale = maxOf(collect.width.toDouble() / w, collect.height.toDouble() / h)
    rawImage.scale = scale
    rawImage.width = w * scale
    rawImage.height = h * scale
    rawImage.left = collect.left.toDouble() + (collect.width.toDouble() - w * scale) / 2
    rawImage.top = collect.top.toDouble() + (collect.height.toDouble() - h * scale) / 2
}

/**
 * 拖动角点缩小裁剪框后，把框按比例放回最大尺寸并居中，图片随框一起缩放、移动，框内内容不变
 */
fun maskRatioScaleToPhotoSizePosition(size: xSIZEiMage, collect: xSIZE, optionsImage: xImageInfo, rawImage: xSIZEiMage, device: Number) {
    val cw = collect.width.toDouble()
    val ch = collect.height.toDouble()
    // A zero-size box leaves everything untouched.
    if (cw <= 0 || ch <= 0) {
        return
    }
    // ratio is the largest factor that fits the box inside size while keeping its aspect. A
    // 150×100 box in a 300×300 area gives ratio 2, so the box becomes 300×200, centred with 50
    // above.
    val ratio = minOf(size.width.toDouble() / cw, size.height.toDouble() / ch)
    val nw = cw * ratio
    val nh = ch * ratio
    val nleft = size.left.toDouble() + (size.width.toDouble() - nw) / 2
    val ntop = size.top.toDouble() + (size.height.toDouble() - nh) / 2
    // The image's offset from the box, and its size and scale, are all multiplied by the same
    // ratio, so the same part of the image stays inside the box. collect is overwritten last
    // because these lines read its old left and top.
    rawImage.left = nleft + (rawImage.left.toDouble() - collect.left.toDouble()) * ratio
    rawImage.top = ntop + (rawImage.top.toDouble() - collect.top.toDouble()) * ratio
    rawImage.width = rawImage.width.toDouble() * ratio
    rawImage.height = rawImage.height.toDouble() * ratio
    rawImage.scale = rawImage.scale.toDouble() * ratio
    collect.width = nw
    collect.height = nh
    collect.left = nleft
    collect.top = ntop
}

/**
 * 让图片盖住裁剪框：返回移动后的位置（图片比框小的方向居中）
 */
fun alignImageToFrame(rawImage: xSIZEiMage, collect: xSIZE): xSIZE {
    // On each axis, an image no larger than the frame is centred, and a larger one is clamped so
    // neither edge leaves a gap. A 500-wide image over a frame at 0 with width 300 moves from left
    // 50 to 0, and from left −300 to −200.
    fun align(pos: Double, len: Double, framePos: Double, frameLen: Double): Double {
        if (len <= frameLen) {
            return framePos + (frameLen - len) / 2
        }
        return minOf(framePos, maxOf(pos, framePos + frameLen - len))
    }
    val left = align(rawImage.left.toDouble(), rawImage.width.toDouble(), collect.left.toDouble(), collect.width.toDouble())
    val top = align(rawImage.top.toDouble(), rawImage.height.toDouble(), collect.top.toDouble(), collect.height.toDouble())
    // The size is unchanged and only the position moves; rawImage itself is not modified.
    return xSIZE(rawImage.width, rawImage.height, top, left)
}

/**
 * 双指缩放一步：按两指距离之比缩放（不小于盖住裁剪框所需的比例），以两指中点为中心并随中点平移
 */
fun calculatePinchZoom(opts: xCalculatePinchZoomOpts): xSIZEiMage {
    fun dist(p: UTSArray<xPOINT>): Double {
        val dx = p[1].x.toDouble() - p[0].x.toDouble()
        val dy = p[1].y.toDouble() - p[0].y.toDouble()
        return kotlin.math.sqrt(dx * dx + dy * dy)
    }
    // With fewer than two touch points, the current geometry is returned unchanged.
    if (opts.initialPoints.length < 2 || opts.currentPoints.length < 2) {
        return xSIZEiMage(opts.width, opts.height, opts.top, opts.left, opts.scale)
    }
    val d0 = dist(opts.initialPoints)
    // factor is the current finger distance over the initial one; initial fingers on the same
    // point give 1.
    val factor = if (d0 > 0) dist(opts.currentPoints) / d0 else 1.0
    val ow = opts.originWidth.toDouble()
    val oh = opts.originHeight.toDouble()
    // minScale is the scale at which the original image just covers the crop size, so pinching in
    // cannot leave a gap. Without an original size, no floor applies.
    val minScale = if (ow > 0 && oh > 0) maxOf(opts.cropWidth.toDouble() / ow, opts.cropHeight.toDouble() / oh) else 0.0
    val scale = maxOf(opts.scale.toDouble() * factor, minScale)
    val width = if (ow > 0) ow * scale else opts.width.toDouble() * factor
    val height = if (oh > 0) oh * scale else opts.height.toDouble() * factor
    // f is the change in displayed width relative to opts.width, which differs from factor once
    // the scale has been clamped.
    val f = if (opts.width.toDouble() > 0) width / opts.width.toDouble() else 1.0
    val mx0 = (opts.initialPoints[0].x.toDouble() + opts.initialPoints[1].x.toDouble()) / 2
    val my0 = (opts.initialPoints[0].y.toDouble() + opts.initialPoints[1].y.toDouble()) / 2
    val mx1 = (opts.currentPoints[0].x.toDouble() + opts.currentPoints[1].x.toDouble()) / 2
    val my1 = (opts.currentPoints[0].y.toDouble() + opts.currentPoints[1].y.toDouble()) / 2
    // The point under the initial midpoint stays under the current midpoint, because its distance
    // from the image edge is scaled by f. So spreading fingers while sliding zooms and pans
    // together. With left 0, midpoint 100 moving to 150 and f 2, the new left is 150 − 200 = −50.
    val left = mx1 - (mx0 - opts.left.toDouble()) * f
    val top = my1 - (my0 - opts.top.toDouble()) * f
    return xSIZEiMage(width, height, top, left, scale)
}
