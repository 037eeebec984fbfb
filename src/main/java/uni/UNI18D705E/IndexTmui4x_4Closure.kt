/*
 * Holds Japanese interface labels as a UTSJSONObject. Shared button, message, clear and
 * picker-title strings sit directly on it, while each component gets its own nested Closure1x1
 * object of labels. Every field is a mutable var with a default value, so a caller can read the
 * whole set or override single labels after construction.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexTmui4x_4Closure internal constructor() : UTSJSONObject() {
    /**
     * 按钮文字
     */
    var cancel: String = "キャンセル"
    var confirm: String = "確認"
    
    /**
     * 弹出消息
     */
    var success: String = "成功"
    var fail: String = "失敗"
    var warn: String = "警告"
    var info: String = "情報"
    
    /**
     * Has no declared type; Kotlin infers String from the literal, the same as the typed fields.
     */
    var clear = "クリア"
    /**
     * 选择器
     */
    var pickerTitle: String = "選択してください"
    /**
     * 日历
     */
    var calendar = IndexTmui4x_4CalendarClosure1x1()
    /**
     * 时间区间
     */
    var betweentTime = IndexTmui4x_4BetweentTimeClosure1x1()
    /**
     * 文件上传
     */
    var uploadFile = IndexTmui4x_4UploadFileClosure1x1()
    /**
     * 选择器
     */
    var pickerSelected = IndexTmui4x_4PickerSelectedClosure1x1()
    /**
     * 树
     */
    var tree = IndexTmui4x_4TreeClosure1x1()
    /**
     * input
     */
    var input = IndexTmui4x_4InputClosure1x1()
    /**
     * Falls under the input doc comment above but is a distinct field holding its own nested
     * object.
     */
    var inputTag = IndexTmui4x_4InputTagClosure1x1()
    /**
     * 键盘
     */
    var keyboard = IndexTmui4x_4KeyboardClosure1x1()
    /**
     * 时间选择器
     */
    var pickerTime = IndexTmui4x_4PickerTimeClosure1x1()
    /**
     * 级联选择器
     */
    var cascader = IndexTmui4x_4CascaderClosure1x1()

    /**
     * 日期选择器
     */
    var pickerDate = IndexTmui4x_4PickerDateClosure1x1()

    /**
     * 媒体上传
     */
    var uploadMedia = IndexTmui4x_4UploadMediaClosure1x1()

    var checkbox = IndexTmui4x_4CheckboxClosure1x1()
    /**
     * 周日历
     */
    var weekbar = IndexTmui4x_4WeekbarClosure1x1()
    /**
     * 分页
     */
    var pagination = IndexTmui4x_4PaginationClosure1x1()
    /**
     * 搜索
     */
    var search = IndexTmui4x_4SearchClosure1x1()

    var xmore = IndexTmui4x_4XmoreClosure1x1()

    var empty = IndexTmui4x_4EmptyClosure1x1()

    var xloading = IndexTmui4x_4XloadingClosure1x1()
    /**
     * 操作弹窗
     */
    var actionModal = IndexTmui4x_4ActionModalClosure1x1()
    /**
     * 操作菜单
     */
    var actionMenu = IndexTmui4x_4ActionMenuClosure1x1()

    var pullRefresh = IndexTmui4x_4PullRefreshClosure1x1()

    var virtualList = IndexTmui4x_4VirtualListClosure1x1()

    var imageResize = IndexTmui4x_4ImageResizeClosure1x1()

    var colorView = IndexTmui4x_4ColorViewClosure1x1()

    var modal = IndexTmui4x_4ModalClosure1x1()

    var mention= IndexTmui4x_4MentionClosure1x1()

    var slideVerify= IndexTmui4x_4SlideVerifyClosure1x1()

    /**
     * Every nested section is built in a property initializer, so each new instance owns separate
     * nested objects and edits to one never reach another.
     */
    var xRequest= IndexTmui4x_4XRequestClosure1x1()
}
