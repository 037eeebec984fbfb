/*
 * Gathers a library's default text into one UTSJSONObject subclass: eight top-level English
 * strings for common buttons and states, then one nested object per component group. Each nested
 * field is built with its own no-argument constructor when a Tmui4xConfig is created, so every
 * instance owns separate sub-objects. All fields are var, so any string or whole sub-object can be
 * swapped after construction. The nested types are the Config and Locale classes, not the Text
 * classes defined alongside.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class Tmui4xConfig: UTSJSONObject() {
        /**
         * Unlike the Text classes, these defaults are plain English literals rather than escaped
         * strings.
         */
        var cancel: String = "Cancel"//取消
        var confirm: String = "Confirm"//确认
        var success: String = "Success"//成功
        var fail: String = "Failed"//失败
        var warn: String = "Warning"//警告
        var info: String = "Info"//信息
        var clear: String = "Clear"//清空
        var pickerTitle: String = "Please select"//标题
        /**
         * Each nested object is created per instance, so changing one config's calendar text
         * leaves other configs untouched.
         */
        var calendar: CalendarConfig = CalendarConfig() //日历
        var betweentTime: BetweentTimeConfig = BetweentTimeConfig() //时间范围
        var uploadFile: UploadFileConfig = UploadFileConfig() //上传文件
        var pickerSelected: PickerSelectedLocale = PickerSelectedLocale() //选择器
        var tree: TreeConfig = TreeConfig() //树形组件
        var input: InputLocale = InputLocale() //超级输入框
        var inputTag: InputTagLocale = InputTagLocale() //标签输入框
        var keyboard: KeyboardLocale = KeyboardLocale() //键盘
        var pickerTime: PickerTimeLocale = PickerTimeLocale() //时间建议
        var cascader: CascaderLocale = CascaderLocale() //级联选择器
        var pickerDate: PickerDateLocale = PickerDateLocale() //日期选择器
        var uploadMedia: UploadMediaConfig = UploadMediaConfig() //上传媒体
        var checkbox: CheckboxLocale = CheckboxLocale()//复选框
        var weekbar: WeekbarConfig = WeekbarConfig()//周选择
        var pagination: PaginationLocale = PaginationLocale()//分页
        
        var search: SearchLocale = SearchLocale()//搜索
        var xmore: XmoreConfig = XmoreConfig()//更多
        var empty: EmptyLocale = EmptyLocale()//空状态
        var xloading: XloadingConfig = XloadingConfig()//加载
        var actionModal: ActionModalConfig = ActionModalConfig()//操作弹窗
        var actionMenu: ActionMenuConfig = ActionMenuConfig()//操作菜单
        var pullRefresh: PullRefreshLocale = PullRefreshLocale()//下拉刷新
        var virtualList: VirtualListConfig = VirtualListConfig()//虚拟列表
        var imageResize: ImageResizeLocale = ImageResizeLocale()//图片
        var colorView: ColorViewLocale = ColorViewLocale()//颜色
        var modal: ModalLocale = ModalLocale()//弹出层的文本
        /**
         * mention and slideVerify follow the same per-instance pattern, with no inline label.
         */
        var mention: MentionLocale = MentionLocale()
        var slideVerify: SlideVerifyLocale = SlideVerifyLocale()
		
		/**
		 * xRequest is a Config type placed last, after the text groups, but created the same way.
		 */
		var xRequest: XRequestConfig = XRequestConfig()//请求
    
}
