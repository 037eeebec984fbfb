package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * Default UI text in English; every field is non-null and each section object is built along with
 * this one, so nested text can be read without null checks.
 */
class Tmui4xConfig: UTSJSONObject() {
        var cancel: String = "Cancel"//取消
        var confirm: String = "Confirm"//确认
        var success: String = "Success"//成功
        var fail: String = "Failed"//失败
        var warn: String = "Warning"//警告
        var info: String = "Info"//信息
        var clear: String = "Clear"//清空
        var pickerTitle: String = "Please select"//标题
        /**
         * Each section below is its own object per instance; assigning a new one replaces that
         * whole group of texts at once.
         */
        var calendar: CalendarConfig = CalendarConfig() //日历
        var betweentTime: BetweentTimeConfig = BetweentTimeConfig() //时间范围
        var uploadFile: UploadFileConfig = UploadFileConfig() //上传文件
        var pickerSelected: PickerSelectedConfig = PickerSelectedConfig() //选择器
        var tree: TreeConfig = TreeConfig() //树形组件
        var input: InputConfig = InputConfig() //超级输入框
        var inputTag: InputTagConfig = InputTagConfig() //标签输入框
        var keyboard: KeyboardConfig = KeyboardConfig() //键盘
        var pickerTime: PickerTimeConfig = PickerTimeConfig() //时间建议
        var cascader: CascaderConfig = CascaderConfig() //级联选择器
        var pickerDate: PickerDateConfig = PickerDateConfig() //日期选择器
        var uploadMedia: UploadMediaConfig = UploadMediaConfig() //上传媒体
        var checkbox: CheckboxConfig = CheckboxConfig()//复选框
        var weekbar: WeekbarConfig = WeekbarConfig()//周选择
        var pagination: PaginationConfig = PaginationConfig()//分页
        
        var search: SearchConfig = SearchConfig()//搜索
        var xmore: XmoreConfig = XmoreConfig()//更多
        var empty: EmptyConfig = EmptyConfig()//空状态
        var xloading: XloadingConfig = XloadingConfig()//加载
        var actionModal: ActionModalConfig = ActionModalConfig()//操作弹窗
        var actionMenu: ActionMenuConfig = ActionMenuConfig()//操作菜单
        var pullRefresh: PullRefreshConfig = PullRefreshConfig()//下拉刷新
        var virtualList: VirtualListConfig = VirtualListConfig()//虚拟列表
        var imageResize: ImageResizeConfig = ImageResizeConfig()//图片
        var colorView: ColorViewConfig = ColorViewConfig()//颜色
        var modal: ModalConfig = ModalConfig()//弹出层的文本
        var mention: MentionConfig = MentionConfig()
        var slideVerify: SlideVerifyConfig = SlideVerifyConfig()
		
		var xRequest: XRequestConfig = XRequestConfig()//请求
    
}
