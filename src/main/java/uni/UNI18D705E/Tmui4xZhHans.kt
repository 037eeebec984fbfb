/*
 * Defines one locale pack as a JSON object: eight shared strings at the top, then one text object
 * for each of 29 component sections.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * zh-Hans pack. Sections with simplified-Chinese text use it; the others reuse the traditional
 * Chinese section, and where no Chinese text exists at all, the English one.
 */
class Tmui4xZhHans internal constructor() : UTSJSONObject() {
    /**
     * The shared labels are plain vars, so a pack can be edited in place after it is constructed.
     */
    var cancel: String = "取消"
    var confirm: String = "确认"
    var success: String = "成功"
    var fail: String = "失败"
    var warn: String = "警告"
    var info: String = "提醒"
    var clear: String = "清空"
    var pickerTitle: String = "请选择"
    /**
     * Each section gets its own new instance per pack, so changing one pack's section object
     * leaves other packs of this class untouched.
     */
    var calendar: CalendarText = CalendarText()
    var betweentTime: BetweentTimeText = BetweentTimeText()
    /**
     * uploadFile, uploadMedia, weekbar, xmore, xloading, virtualList and xRequest hold the Config
     * classes whose defaults are English labels, so this pack shows English text for those seven
     * sections.
     */
    var uploadFile: UploadFileConfig = UploadFileConfig()
    var pickerSelected: PickerSelectedTexts = PickerSelectedTexts()
    var tree: TreeTexts = TreeTexts()
    var input: InputTexts = InputTexts()
    var inputTag: InputTagTexts = InputTagTexts()
    var keyboard: KeyboardTexts = KeyboardTexts()
    var pickerTime: PickerTimeTexts = PickerTimeTexts()
    var cascader: CascaderText = CascaderText()
    var pickerDate: PickerDateTexts = PickerDateTexts()
    var uploadMedia: UploadMediaConfig = UploadMediaConfig()
    var checkbox: CheckboxTexts = CheckboxTexts()
    var weekbar: WeekbarConfig = WeekbarConfig()
    var pagination: PaginationTexts = PaginationTexts()
    var search: SearchTexts = SearchTexts()
    var xmore: XmoreConfig = XmoreConfig()
    var empty: EmptyTexts = EmptyTexts()
    var xloading: XloadingConfig = XloadingConfig()
    var actionModal: ActionModalText = ActionModalText()
    var actionMenu: ActionMenuText = ActionMenuText()
    var pullRefresh: PullRefreshTexts = PullRefreshTexts()
    var virtualList: VirtualListConfig = VirtualListConfig()
    var imageResize: ImageResizeTexts = ImageResizeTexts()
    var colorView: ColorViewTexts = ColorViewTexts()
    var modal: ModalTexts = ModalTexts()
    var mention: MentionTexts = MentionTexts()
    var slideVerify: SlideVerifyTexts = SlideVerifyTexts()
    var xRequest: XRequestConfig = XRequestConfig()
}
