/*
 * Wraps an XCONFIG object so that every read and write of its properties passes through the
 * io.dcloud.uniapp.vue reactive helpers. The wrapper holds a reference to the raw object in
 * __v_raw, plus three flags. Each overridden getter passes three things to _tRG and returns what
 * _tRG yields: the raw field's current value, its name as a string key, and the readonly and
 * shallow flags. Each setter first asks __v_canSet about the key, then captures the old raw value,
 * writes the new one into the raw object and reports key, old and new values to _tRS. __v_clone
 * gives callers a second view of the same raw object under different flags.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * The super constructor receives every field of the raw object, read from the constructor
 * parameter because the __v_raw property is not assigned until init runs. So the inherited state
 * starts out holding the same values as the raw object, and the same references for the Map and
 * UTSArray fields. The arguments are positional, so their order must match XCONFIG's constructor.
 * Each of the 44 has an override below that reads and writes __v_raw, never these inherited
 * values.
 */
class XCONFIGReactiveObject(__v_raw: XCONFIG, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : XCONFIG(__v_raw.i18n, __v_raw.theme, __v_raw.color, __v_raw.fontColor, __v_raw.fontDarkColor, __v_raw.dark, __v_raw.designSize, __v_raw.maximumCalculatedSize, __v_raw.unit, __v_raw.language, __v_raw.fontScale, __v_raw.fontSize, __v_raw.navigationBarTextStyleDark, __v_raw.navigationBarTextStyleLight, __v_raw.navigationBarBackgroundColorDark, __v_raw.navigationBarBackgroundColorLight, __v_raw.backgroundColorContentDark, __v_raw.backgroundColorContentLight, __v_raw.tabarBackgroundColorDark, __v_raw.tabarBackgroundColorLight, __v_raw.sheetDarkColor, __v_raw.sheetDarkBorderColor, __v_raw.inputDarkColor, __v_raw.inputBgColor, __v_raw.placeholderStyle, __v_raw.borderDarkColor, __v_raw.inputRadius, __v_raw.inputFocusBorder, __v_raw.buttonRadius, __v_raw.tagRadius, __v_raw.cellRadius, __v_raw.cellMargin, __v_raw.sheetRadius, __v_raw.sheetMargin, __v_raw.sheetPadding, __v_raw.drawerRadius, __v_raw.modalRadius, __v_raw.switchRadius, __v_raw.progressRadius, __v_raw.unRadioAndCheckBoxColor, __v_raw.radioButtonRadius, __v_raw.animationFun, __v_raw.cardRound, __v_raw.closeIcon), IUTSReactive<XCONFIG> {
    /**
     * Every accessor below delegates to this object. It is a var, so replacing it redirects all
     * later reads and writes to the new object, while the inherited fields filled in by the
     * constructor are not updated.
     */
    override var __v_raw: XCONFIG
    /**
     * Forwarded to _tRG on every read. The setters never consult it directly and leave the
     * decision to write wholly to __v_canSet.
     */
    override var __v_isReadonly: Boolean
    /**
     * Like the readonly flag, this is forwarded to _tRG on each read and is not used by any
     * setter.
     */
    override var __v_isShallow: Boolean
    /**
     * Stored with the other flags; __v_clone takes its own value for this flag as a parameter
     * instead of reading this field.
     */
    override var __v_skip: Boolean
    /**
     * The this. prefix is required because the constructor parameters share these names; without
     * it the assignments would target the parameters, which cannot be reassigned, and would not
     * compile.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper around the same raw object reference, not a copy of it, using the flags
     * passed here. Example: b = a.__v_clone(true, false, false); after a.color = "x" goes through,
     * b's getter hands "x" to _tRG with readonly true, because both wrappers read the one raw
     * object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): XCONFIGReactiveObject {
        return XCONFIGReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Getter shape shared by every property below: the raw field is read fresh on each call.
     * Changes made directly on the raw object therefore show up through the wrapper as well,
     * though such changes never pass through _tRS.
     */
    override var i18n: Tmui4xI18nTml
        get() {
            return _tRG<XCONFIG, Tmui4xI18nTml>(this.__v_raw, "i18n", this.__v_raw.i18n, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key the setter returns silently: no exception is thrown,
            // the raw field keeps its value and _tRS is not called.
            if (!this.__v_canSet("i18n")) {
                return
            }
            // The old value must be captured before the assignment; if it were taken afterwards,
            // _tRS would receive the new value twice.
            val oldValue = this.__v_raw.i18n
            // The raw object is written before _tRS runs, so anything reached from that call
            // already finds the new value in __v_raw.
            this.__v_raw.i18n = value
            // No equality check comes before this call: assigning the current value again still
            // reaches _tRS, with old and new equal.
            _tRS<XCONFIG, Tmui4xI18nTml>(this.__v_raw, "i18n", oldValue, value)
        }
    /**
     * Map-typed, so this setter runs only when the whole map is replaced; adding, changing or
     * removing entries inside the existing map does not pass through it.
     */
    override var theme: Map<String, String>
        get() {
            return _tRG<XCONFIG, Map<String, String>>(this.__v_raw, "theme", this.__v_raw.theme, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("theme")) {
                return
            }
            val oldValue = this.__v_raw.theme
            this.__v_raw.theme = value
            _tRS<XCONFIG, Map<String, String>>(this.__v_raw, "theme", oldValue, value)
        }
    /**
     * Each key string, here and below, must spell its property name exactly. The compiler does not
     * check these strings, and a mismatch in the getter or setter would send a different name to
     * _tRG, __v_canSet or _tRS than the field actually touched.
     */
    override var color: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "color", this.__v_raw.color, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("color")) {
                return
            }
            val oldValue = this.__v_raw.color
            this.__v_raw.color = value
            // Trace: raw.color holds "a" and the wrapper is assigned "b"; if __v_canSet allows the
            // key, oldValue is "a", raw.color becomes "b", and _tRS receives the raw object,
            // "color", "a" and "b".
            _tRS<XCONFIG, String>(this.__v_raw, "color", oldValue, value)
        }
    override var fontColor: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "fontColor", this.__v_raw.fontColor, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("fontColor")) {
                return
            }
            val oldValue = this.__v_raw.fontColor
            this.__v_raw.fontColor = value
            _tRS<XCONFIG, String>(this.__v_raw, "fontColor", oldValue, value)
        }
    override var fontDarkColor: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "fontDarkColor", this.__v_raw.fontDarkColor, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("fontDarkColor")) {
                return
            }
            val oldValue = this.__v_raw.fontDarkColor
            this.__v_raw.fontDarkColor = value
            _tRS<XCONFIG, String>(this.__v_raw, "fontDarkColor", oldValue, value)
        }
    override var dark: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "dark", this.__v_raw.dark, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("dark")) {
                return
            }
            val oldValue = this.__v_raw.dark
            this.__v_raw.dark = value
            _tRS<XCONFIG, String>(this.__v_raw, "dark", oldValue, value)
        }
    /**
     * Typed as Number, so any numeric subtype is accepted and stored unchanged; neither accessor
     * converts, rounds or range-checks the value.
     */
    override var designSize: Number
        get() {
            return _tRG<XCONFIG, Number>(this.__v_raw, "designSize", this.__v_raw.designSize, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("designSize")) {
                return
            }
            val oldValue = this.__v_raw.designSize
            this.__v_raw.designSize = value
            // Example: replacing 750 with 375.0 reaches _tRS as old 750 and new 375.0, each
            // keeping the Number subtype its caller used.
            _tRS<XCONFIG, Number>(this.__v_raw, "designSize", oldValue, value)
        }
    /**
     * Also a Number; nothing in this class relates it to designSize, so any ordering between the
     * two must be kept by whoever assigns them.
     */
    override var maximumCalculatedSize: Number
        get() {
            return _tRG<XCONFIG, Number>(this.__v_raw, "maximumCalculatedSize", this.__v_raw.maximumCalculatedSize, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("maximumCalculatedSize")) {
                return
            }
            val oldValue = this.__v_raw.maximumCalculatedSize
            this.__v_raw.maximumCalculatedSize = value
            _tRS<XCONFIG, Number>(this.__v_raw, "maximumCalculatedSize", oldValue, value)
        }
    /**
     * No format is checked on the way in; whatever string is assigned is exactly what later reads
     * hand to _tRG.
     */
    override var unit: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "unit", this.__v_raw.unit, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("unit")) {
                return
            }
            val oldValue = this.__v_raw.unit
            this.__v_raw.unit = value
            _tRS<XCONFIG, String>(this.__v_raw, "unit", oldValue, value)
        }
    /**
     * Independent of i18n inside this wrapper: setting one does not touch the other, and each
     * setter reports only its own key to _tRS.
     */
    override var language: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "language", this.__v_raw.language, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("language")) {
                return
            }
            val oldValue = this.__v_raw.language
            this.__v_raw.language = value
            _tRS<XCONFIG, String>(this.__v_raw, "language", oldValue, value)
        }
    /**
     * Example: with raw.fontScale at 1, assigning 1.2 gives oldValue 1 and a _tRS call with 1 and
     * 1.2. If __v_canSet refuses, raw stays at 1 and nothing is reported.
     */
    override var fontScale: Number
        get() {
            return _tRG<XCONFIG, Number>(this.__v_raw, "fontScale", this.__v_raw.fontScale, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("fontScale")) {
                return
            }
            val oldValue = this.__v_raw.fontScale
            this.__v_raw.fontScale = value
            _tRS<XCONFIG, Number>(this.__v_raw, "fontScale", oldValue, value)
        }
    /**
     * A String, unlike fontScale, which is a Number; the two are stored and reported separately,
     * and neither accessor derives one from the other.
     */
    override var fontSize: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "fontSize", this.__v_raw.fontSize, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("fontSize")) {
                return
            }
            val oldValue = this.__v_raw.fontSize
            this.__v_raw.fontSize = value
            _tRS<XCONFIG, String>(this.__v_raw, "fontSize", oldValue, value)
        }
    /**
     * Dark and light variants from here on are separate keys with separate raw fields. Changing
     * several of them means one assignment each, and each assignment makes its own __v_canSet
     * check and its own _tRS call.
     */
    override var navigationBarTextStyleDark: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "navigationBarTextStyleDark", this.__v_raw.navigationBarTextStyleDark, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("navigationBarTextStyleDark")) {
                return
            }
            val oldValue = this.__v_raw.navigationBarTextStyleDark
            this.__v_raw.navigationBarTextStyleDark = value
            _tRS<XCONFIG, String>(this.__v_raw, "navigationBarTextStyleDark", oldValue, value)
        }
    override var navigationBarTextStyleLight: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "navigationBarTextStyleLight", this.__v_raw.navigationBarTextStyleLight, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("navigationBarTextStyleLight")) {
                return
            }
            val oldValue = this.__v_raw.navigationBarTextStyleLight
            this.__v_raw.navigationBarTextStyleLight = value
            _tRS<XCONFIG, String>(this.__v_raw, "navigationBarTextStyleLight", oldValue, value)
        }
    override var navigationBarBackgroundColorDark: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "navigationBarBackgroundColorDark", this.__v_raw.navigationBarBackgroundColorDark, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("navigationBarBackgroundColorDark")) {
                return
            }
            val oldValue = this.__v_raw.navigationBarBackgroundColorDark
            this.__v_raw.navigationBarBackgroundColorDark = value
            _tRS<XCONFIG, String>(this.__v_raw, "navigationBarBackgroundColorDark", oldValue, value)
        }
    /**
     * Even plain string fields are read through _tRG, so this wrapper's readonly and shallow flags
     * are passed for every field alike; no property in the class bypasses the helper.
     */
    override var navigationBarBackgroundColorLight: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "navigationBarBackgroundColorLight", this.__v_raw.navigationBarBackgroundColorLight, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("navigationBarBackgroundColorLight")) {
                return
            }
            val oldValue = this.__v_raw.navigationBarBackgroundColorLight
            this.__v_raw.navigationBarBackgroundColorLight = value
            _tRS<XCONFIG, String>(this.__v_raw, "navigationBarBackgroundColorLight", oldValue, value)
        }
    override var backgroundColorContentDark: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "backgroundColorContentDark", this.__v_raw.backgroundColorContentDark, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("backgroundColorContentDark")) {
                return
            }
            val oldValue = this.__v_raw.backgroundColorContentDark
            this.__v_raw.backgroundColorContentDark = value
            _tRS<XCONFIG, String>(this.__v_raw, "backgroundColorContentDark", oldValue, value)
        }
    override var backgroundColorContentLight: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "backgroundColorContentLight", this.__v_raw.backgroundColorContentLight, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("backgroundColorContentLight")) {
                return
            }
            val oldValue = this.__v_raw.backgroundColorContentLight
            this.__v_raw.backgroundColorContentLight = value
            _tRS<XCONFIG, String>(this.__v_raw, "backgroundColorContentLight", oldValue, value)
        }
    override var tabarBackgroundColorDark: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "tabarBackgroundColorDark", this.__v_raw.tabarBackgroundColorDark, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("tabarBackgroundColorDark")) {
                return
            }
            val oldValue = this.__v_raw.tabarBackgroundColorDark
            this.__v_raw.tabarBackgroundColorDark = value
            _tRS<XCONFIG, String>(this.__v_raw, "tabarBackgroundColorDark", oldValue, value)
        }
    /**
     * The setter returns Unit on both paths, so the assignment itself does not tell a caller
     * whether __v_canSet let the write through; only inspecting the raw object does.
     */
    override var tabarBackgroundColorLight: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "tabarBackgroundColorLight", this.__v_raw.tabarBackgroundColorLight, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("tabarBackgroundColorLight")) {
                return
            }
            val oldValue = this.__v_raw.tabarBackgroundColorLight
            this.__v_raw.tabarBackgroundColorLight = value
            _tRS<XCONFIG, String>(this.__v_raw, "tabarBackgroundColorLight", oldValue, value)
        }
    override var sheetDarkColor: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "sheetDarkColor", this.__v_raw.sheetDarkColor, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("sheetDarkColor")) {
                return
            }
            val oldValue = this.__v_raw.sheetDarkColor
            this.__v_raw.sheetDarkColor = value
            _tRS<XCONFIG, String>(this.__v_raw, "sheetDarkColor", oldValue, value)
        }
    /**
     * Array-valued. The getter returns whatever _tRG yields for the array the raw object holds,
     * and pushing into or editing that array does not run this setter.
     */
    override var sheetDarkBorderColor: UTSArray<String>
        get() {
            return _tRG<XCONFIG, UTSArray<String>>(this.__v_raw, "sheetDarkBorderColor", this.__v_raw.sheetDarkBorderColor, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("sheetDarkBorderColor")) {
                return
            }
            val oldValue = this.__v_raw.sheetDarkBorderColor
            this.__v_raw.sheetDarkBorderColor = value
            // Replacing the array hands _tRS both references, the previous array and the new one,
            // not copies of their elements.
            _tRS<XCONFIG, UTSArray<String>>(this.__v_raw, "sheetDarkBorderColor", oldValue, value)
        }
    override var inputDarkColor: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "inputDarkColor", this.__v_raw.inputDarkColor, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("inputDarkColor")) {
                return
            }
            val oldValue = this.__v_raw.inputDarkColor
            this.__v_raw.inputDarkColor = value
            _tRS<XCONFIG, String>(this.__v_raw, "inputDarkColor", oldValue, value)
        }
    override var inputBgColor: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "inputBgColor", this.__v_raw.inputBgColor, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("inputBgColor")) {
                return
            }
            val oldValue = this.__v_raw.inputBgColor
            this.__v_raw.inputBgColor = value
            _tRS<XCONFIG, String>(this.__v_raw, "inputBgColor", oldValue, value)
        }
    override var placeholderStyle: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "placeholderStyle", this.__v_raw.placeholderStyle, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("placeholderStyle")) {
                return
            }
            val oldValue = this.__v_raw.placeholderStyle
            this.__v_raw.placeholderStyle = value
            _tRS<XCONFIG, String>(this.__v_raw, "placeholderStyle", oldValue, value)
        }
    override var borderDarkColor: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "borderDarkColor", this.__v_raw.borderDarkColor, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("borderDarkColor")) {
                return
            }
            val oldValue = this.__v_raw.borderDarkColor
            this.__v_raw.borderDarkColor = value
            _tRS<XCONFIG, String>(this.__v_raw, "borderDarkColor", oldValue, value)
        }
    /**
     * Radius fields like this one are strings, not numbers, so this class does no arithmetic or
     * unit handling on them; the value reaches the raw object exactly as assigned.
     */
    override var inputRadius: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "inputRadius", this.__v_raw.inputRadius, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("inputRadius")) {
                return
            }
            val oldValue = this.__v_raw.inputRadius
            this.__v_raw.inputRadius = value
            _tRS<XCONFIG, String>(this.__v_raw, "inputRadius", oldValue, value)
        }
    /**
     * Another UTSArray; neither length nor element contents are checked here, so an array of any
     * size is stored as given.
     */
    override var inputFocusBorder: UTSArray<String>
        get() {
            return _tRG<XCONFIG, UTSArray<String>>(this.__v_raw, "inputFocusBorder", this.__v_raw.inputFocusBorder, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("inputFocusBorder")) {
                return
            }
            val oldValue = this.__v_raw.inputFocusBorder
            this.__v_raw.inputFocusBorder = value
            _tRS<XCONFIG, UTSArray<String>>(this.__v_raw, "inputFocusBorder", oldValue, value)
        }
    override var buttonRadius: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "buttonRadius", this.__v_raw.buttonRadius, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("buttonRadius")) {
                return
            }
            val oldValue = this.__v_raw.buttonRadius
            this.__v_raw.buttonRadius = value
            _tRS<XCONFIG, String>(this.__v_raw, "buttonRadius", oldValue, value)
        }
    override var tagRadius: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "tagRadius", this.__v_raw.tagRadius, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("tagRadius")) {
                return
            }
            val oldValue = this.__v_raw.tagRadius
            this.__v_raw.tagRadius = value
            _tRS<XCONFIG, String>(this.__v_raw, "tagRadius", oldValue, value)
        }
    override var cellRadius: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "cellRadius", this.__v_raw.cellRadius, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("cellRadius")) {
                return
            }
            val oldValue = this.__v_raw.cellRadius
            this.__v_raw.cellRadius = value
            _tRS<XCONFIG, String>(this.__v_raw, "cellRadius", oldValue, value)
        }
    override var cellMargin: UTSArray<String>
        get() {
            return _tRG<XCONFIG, UTSArray<String>>(this.__v_raw, "cellMargin", this.__v_raw.cellMargin, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("cellMargin")) {
                return
            }
            val oldValue = this.__v_raw.cellMargin
            this.__v_raw.cellMargin = value
            _tRS<XCONFIG, UTSArray<String>>(this.__v_raw, "cellMargin", oldValue, value)
        }
    /**
     * sheetRadius is an array, while cellRadius and the other radius fields are single strings.
     * The accessor shape is the same, but only the array ones store a reference that callers can
     * keep mutating after the assignment without a _tRS call.
     */
    override var sheetRadius: UTSArray<String>
        get() {
            return _tRG<XCONFIG, UTSArray<String>>(this.__v_raw, "sheetRadius", this.__v_raw.sheetRadius, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("sheetRadius")) {
                return
            }
            val oldValue = this.__v_raw.sheetRadius
            this.__v_raw.sheetRadius = value
            _tRS<XCONFIG, UTSArray<String>>(this.__v_raw, "sheetRadius", oldValue, value)
        }
    override var sheetMargin: UTSArray<String>
        get() {
            return _tRG<XCONFIG, UTSArray<String>>(this.__v_raw, "sheetMargin", this.__v_raw.sheetMargin, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("sheetMargin")) {
                return
            }
            val oldValue = this.__v_raw.sheetMargin
            this.__v_raw.sheetMargin = value
            _tRS<XCONFIG, UTSArray<String>>(this.__v_raw, "sheetMargin", oldValue, value)
        }
    /**
     * Like sheetMargin, only whole-array replacement goes through __v_canSet and _tRS; element
     * edits reach the raw array directly.
     */
    override var sheetPadding: UTSArray<String>
        get() {
            return _tRG<XCONFIG, UTSArray<String>>(this.__v_raw, "sheetPadding", this.__v_raw.sheetPadding, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("sheetPadding")) {
                return
            }
            val oldValue = this.__v_raw.sheetPadding
            this.__v_raw.sheetPadding = value
            _tRS<XCONFIG, UTSArray<String>>(this.__v_raw, "sheetPadding", oldValue, value)
        }
    override var drawerRadius: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "drawerRadius", this.__v_raw.drawerRadius, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("drawerRadius")) {
                return
            }
            val oldValue = this.__v_raw.drawerRadius
            this.__v_raw.drawerRadius = value
            _tRS<XCONFIG, String>(this.__v_raw, "drawerRadius", oldValue, value)
        }
    override var modalRadius: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "modalRadius", this.__v_raw.modalRadius, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("modalRadius")) {
                return
            }
            val oldValue = this.__v_raw.modalRadius
            this.__v_raw.modalRadius = value
            _tRS<XCONFIG, String>(this.__v_raw, "modalRadius", oldValue, value)
        }
    override var switchRadius: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "switchRadius", this.__v_raw.switchRadius, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("switchRadius")) {
                return
            }
            val oldValue = this.__v_raw.switchRadius
            this.__v_raw.switchRadius = value
            _tRS<XCONFIG, String>(this.__v_raw, "switchRadius", oldValue, value)
        }
    override var progressRadius: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "progressRadius", this.__v_raw.progressRadius, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("progressRadius")) {
                return
            }
            val oldValue = this.__v_raw.progressRadius
            this.__v_raw.progressRadius = value
            _tRS<XCONFIG, String>(this.__v_raw, "progressRadius", oldValue, value)
        }
    override var unRadioAndCheckBoxColor: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "unRadioAndCheckBoxColor", this.__v_raw.unRadioAndCheckBoxColor, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("unRadioAndCheckBoxColor")) {
                return
            }
            val oldValue = this.__v_raw.unRadioAndCheckBoxColor
            this.__v_raw.unRadioAndCheckBoxColor = value
            _tRS<XCONFIG, String>(this.__v_raw, "unRadioAndCheckBoxColor", oldValue, value)
        }
    override var radioButtonRadius: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "radioButtonRadius", this.__v_raw.radioButtonRadius, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("radioButtonRadius")) {
                return
            }
            val oldValue = this.__v_raw.radioButtonRadius
            this.__v_raw.radioButtonRadius = value
            _tRS<XCONFIG, String>(this.__v_raw, "radioButtonRadius", oldValue, value)
        }
    /**
     * Stored and returned as a string; nothing in this class interprets its content.
     */
    override var animationFun: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "animationFun", this.__v_raw.animationFun, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("animationFun")) {
                return
            }
            val oldValue = this.__v_raw.animationFun
            this.__v_raw.animationFun = value
            _tRS<XCONFIG, String>(this.__v_raw, "animationFun", oldValue, value)
        }
    override var cardRound: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "cardRound", this.__v_raw.cardRound, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("cardRound")) {
                return
            }
            val oldValue = this.__v_raw.cardRound
            this.__v_raw.cardRound = value
            _tRS<XCONFIG, String>(this.__v_raw, "cardRound", oldValue, value)
        }
    /**
     * Last override. A field added to XCONFIG needs three things here: an argument in the super
     * constructor call, an override in this same getter and setter shape, and a matching key
     * string. Otherwise reads and writes of it reach the inherited value and skip __v_raw and the
     * helpers.
     */
    override var closeIcon: String
        get() {
            return _tRG<XCONFIG, String>(this.__v_raw, "closeIcon", this.__v_raw.closeIcon, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("closeIcon")) {
                return
            }
            val oldValue = this.__v_raw.closeIcon
            this.__v_raw.closeIcon = value
            // As in every setter, the notification carries the raw object, not this wrapper, so
            // any wrapper over the same raw object leads to the same target here.
            _tRS<XCONFIG, String>(this.__v_raw, "closeIcon", oldValue, value)
        }
}
