/*
 * Holds one shared set of UI settings: the theme map, the active color and dark-mode strings,
 * design and scaling numbers, language, and the color, radius and spacing strings or string arrays
 * that components read. The constructor copies every argument unchanged into the field of the same
 * name, with no defaults, checks or conversion. Because the class extends UTSReactiveObject,
 * reactive access goes through __v_create, which wraps this instance in XCONFIGReactiveObject.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * 存储Color,WindowStyle,TabBar,NavgationTitle等一些通用信息的存储中心
 */
open class XCONFIG : UTSReactiveObject {
    /**
     * Every field is a non-null open var with no initializer, so each value must come from the
     * constructor and may later be replaced by direct assignment; nothing here validates the new
     * value.
     */
    @JsonNotNull open var i18n: Tmui4xI18nTml
	//获取或改变主题
	@JsonNotNull open var theme: Map<String,String>
	//获取或改变主题色
	@JsonNotNull open var color: String
	//默认前景色
	@JsonNotNull open var fontColor: String
	//默认暗黑前景色
	@JsonNotNull open var fontDarkColor: String
	//获取或设置整体模式
	@JsonNotNull open var dark: String
	//设计稿的尺寸
	@JsonNotNull open var designSize: Number
	//最大计算尺寸
	@JsonNotNull open var maximumCalculatedSize: Number
	/**
	 * 尺寸计算方式
	 */
	@JsonNotNull open var unit: String
	//当前语言
	@JsonNotNull open var language: String
	//字体缩放倍数
	@JsonNotNull open var fontScale: Number
	//字体大小
	@JsonNotNull open var fontSize: String
	//状态栏 通知栏
	@JsonNotNull open var navigationBarTextStyleDark: String
	/**
	 * The Dark and Light variants are two independent fields, and nothing in this class chooses
	 * between them based on dark, so a reader must pick the matching one itself.
	 */
	@JsonNotNull open var navigationBarTextStyleLight: String
	/**
	 * Same Dark/Light split as the text style pair above; the two background colors are stored and
	 * replaced independently.
	 */
	@JsonNotNull open var navigationBarBackgroundColorDark: String
	@JsonNotNull open var navigationBarBackgroundColorLight: String
	//页面背景色
	@JsonNotNull open var backgroundColorContentDark: String
	@JsonNotNull open var backgroundColorContentLight: String
	//标签页底栏
	@JsonNotNull open var tabarBackgroundColorDark: String
	@JsonNotNull open var tabarBackgroundColorLight: String
	//颜色背景实例
	@JsonNotNull open var sheetDarkColor: String
	/**
	 * Unlike sheetDarkColor, this is an array of strings, so callers must pass a UTSArray even
	 * when only one value is meant.
	 */
	@JsonNotNull open var sheetDarkBorderColor: UTSArray<String>
	//输入框暗黑背景色
	@JsonNotNull open var inputDarkColor: String
	//输入框背景色
	@JsonNotNull open var inputBgColor: String
	//输入框placehodler样式
	@JsonNotNull open var placeholderStyle: String
	//边框暗黑色
	@JsonNotNull open var borderDarkColor: String
	//默认输入框圆角大小
	@JsonNotNull open var inputRadius: String
	//默认输入框焦点样式 border-style-color
	@JsonNotNull open var inputFocusBorder: UTSArray<String>
	//默认按钮圆角大小
	@JsonNotNull open var buttonRadius: String
	//默认标签圆角
	@JsonNotNull open var tagRadius: String
	//默认单元格圆角大小
	@JsonNotNull open var cellRadius: String
	//默认单元格边距大小
	@JsonNotNull open var cellMargin: UTSArray<String>
	//全局Sehet圆角大小
	@JsonNotNull open var sheetRadius: UTSArray<String>
	//全局Sehet的预设外边距
	@JsonNotNull open var sheetMargin: UTSArray<String>
	//全局sheet的预设内间距
	@JsonNotNull open var sheetPadding: UTSArray<String>
	//全局Drawer圆角大小
	@JsonNotNull open var drawerRadius: String
	//全局modal圆角大小
	@JsonNotNull open var modalRadius: String
	//全局switch圆角大小
	@JsonNotNull open var switchRadius: String
	//全局进度条的圆角大小
	@JsonNotNull open var progressRadius: String
	//Radio和Checkbox复选框默认未选中背景色
	@JsonNotNull open var unRadioAndCheckBoxColor: String
	//复选框的圆角样式
	@JsonNotNull open var radioButtonRadius: String
	//切换效果
	@JsonNotNull open var animationFun: String
	//卡片圆角
	@JsonNotNull open var cardRound: String
	//关闭Icon
	@JsonNotNull open var closeIcon: String
	/**
	 * Parameters are positional and follow the field order exactly; most are adjacent Strings, so
	 * swapping two of them, such as a Dark and a Light color, still compiles and silently stores
	 * the values in the wrong fields.
	 */
	constructor(
		i18n: Tmui4xI18nTml,
		theme: Map<String,String>,
		color: String,
		fontColor: String,
		fontDarkColor: String,
		dark: String,
		designSize: Number,
		maximumCalculatedSize: Number,
		unit: String,
		language: String,
		fontScale: Number,
		fontSize: String,
		navigationBarTextStyleDark: String,
		navigationBarTextStyleLight: String,
		navigationBarBackgroundColorDark: String,
		navigationBarBackgroundColorLight: String,
		backgroundColorContentDark: String,
		backgroundColorContentLight: String,
		tabarBackgroundColorDark: String,
		tabarBackgroundColorLight: String,
		sheetDarkColor: String,
		sheetDarkBorderColor: UTSArray<String>,
		inputDarkColor: String,
		inputBgColor: String,
		placeholderStyle: String,
		borderDarkColor: String,
		inputRadius: String,
		inputFocusBorder: UTSArray<String>,
		buttonRadius: String,
		tagRadius: String,
		cellRadius: String,
		cellMargin: UTSArray<String>,
		sheetRadius: UTSArray<String>,
		sheetMargin: UTSArray<String>,
		sheetPadding: UTSArray<String>,
		drawerRadius: String,
		modalRadius: String,
		switchRadius: String,
		progressRadius: String,
		unRadioAndCheckBoxColor: String,
		radioButtonRadius: String,
		animationFun: String,
		cardRound: String,
		closeIcon: String
	) {
		// All fields are assigned here because the class has no primary constructor and no
		// property initializers, and Kotlin rejects a constructor that leaves a non-null property
		// unassigned.
		this.i18n = i18n
		this.theme = theme
		this.color = color
		this.fontColor = fontColor
		this.fontDarkColor = fontDarkColor
		this.dark = dark
		this.designSize = designSize
		this.maximumCalculatedSize = maximumCalculatedSize
		this.unit = unit
		this.language = language
		this.fontScale = fontScale
		this.fontSize = fontSize
		this.navigationBarTextStyleDark = navigationBarTextStyleDark
		this.navigationBarTextStyleLight = navigationBarTextStyleLight
		this.navigationBarBackgroundColorDark = navigationBarBackgroundColorDark
		this.navigationBarBackgroundColorLight = navigationBarBackgroundColorLight
		this.backgroundColorContentDark = backgroundColorContentDark
		this.backgroundColorContentLight = backgroundColorContentLight
		this.tabarBackgroundColorDark = tabarBackgroundColorDark
		this.tabarBackgroundColorLight = tabarBackgroundColorLight
		this.sheetDarkColor = sheetDarkColor
		// The array arguments are stored by reference, not copied, so later changes to the
		// caller's array show up in this config, and the reverse.
		this.sheetDarkBorderColor = sheetDarkBorderColor
		this.inputDarkColor = inputDarkColor
		this.inputBgColor = inputBgColor
		this.placeholderStyle = placeholderStyle
		this.borderDarkColor = borderDarkColor
		this.inputRadius = inputRadius
		this.inputFocusBorder = inputFocusBorder
		this.buttonRadius = buttonRadius
		this.tagRadius = tagRadius
		this.cellRadius = cellRadius
		this.cellMargin = cellMargin
		this.sheetRadius = sheetRadius
		this.sheetMargin = sheetMargin
		this.sheetPadding = sheetPadding
		this.drawerRadius = drawerRadius
		this.modalRadius = modalRadius
		this.switchRadius = switchRadius
		this.progressRadius = progressRadius
		this.unRadioAndCheckBoxColor = unRadioAndCheckBoxColor
		this.radioButtonRadius = radioButtonRadius
		this.animationFun = animationFun
		this.cardRound = cardRound
		this.closeIcon = closeIcon
	}
	/**
	 * Each call builds a new XCONFIGReactiveObject around this same instance and passes the
	 * readonly, shallow and skip flags through unchanged.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return XCONFIGReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
