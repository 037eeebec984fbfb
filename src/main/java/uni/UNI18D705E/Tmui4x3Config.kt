/*
 * Holds one locale's interface text as mutable Korean string defaults: eight shared labels used
 * across components, then one nested object per component group. Each instance builds its own
 * nested objects, so changing a field on one config leaves other configs untouched. The class
 * subclasses UTSJSONObject, and its internal constructor limits creation to this module.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class Tmui4x3Config internal constructor() : UTSJSONObject() {
    /**
     * Every field is a var, so callers can overwrite any default after construction.
     */
    var cancel: String = "취소"
    var confirm: String = "확인"
    var success: String = "성공"
    var fail: String = "실패"
    var warn: String = "경고"
    var info: String = "정보"
    var clear: String = "지우기"
    var pickerTitle: String = "선택하세요"
    /**
     * Each component object below is created by its no-argument constructor when the config is
     * built; assigning a new one replaces that component's whole group of strings at once.
     */
    var calendar: Tmui4x3Calendar = Tmui4x3Calendar()
    var betweentTime: Tmui4x3BetweentTime = Tmui4x3BetweentTime()
    var uploadFile: Tmui4x3UploadFile = Tmui4x3UploadFile()
    var pickerSelected: Tmui4x3PickerSelected = Tmui4x3PickerSelected()
    var tree: Tmui4x3Tree = Tmui4x3Tree()
    var input: Tmui4x3Input = Tmui4x3Input()
    var inputTag: Tmui4x3InputTag = Tmui4x3InputTag()
    var keyboard: Tmui4x3Keyboard = Tmui4x3Keyboard()
    var pickerTime: Tmui4x3PickerTime = Tmui4x3PickerTime()
    var cascader: Tmui4x3Cascader = Tmui4x3Cascader()
    var pickerDate: Tmui4x3PickerDate = Tmui4x3PickerDate()
    var uploadMedia: Tmui4x3UploadMedia = Tmui4x3UploadMedia()
    var checkbox: Tmui4x3Checkbox = Tmui4x3Checkbox()
    var weekbar: Tmui4x3Weekbar = Tmui4x3Weekbar()
    var pagination: Tmui4x3Pagination = Tmui4x3Pagination()
    var search: Tmui4x3Search = Tmui4x3Search()
    var xmore: Tmui4x3Xmore = Tmui4x3Xmore()
    var empty: Tmui4x3Empty = Tmui4x3Empty()
    var xloading: Tmui4x3Xloading = Tmui4x3Xloading()
    var actionModal: Tmui4x3ActionModal = Tmui4x3ActionModal()
    var actionMenu: Tmui4x3ActionMenu = Tmui4x3ActionMenu()
    var pullRefresh: Tmui4x3PullRefresh = Tmui4x3PullRefresh()
    var virtualList: Tmui4x3VirtualList = Tmui4x3VirtualList()
    var imageResize: Tmui4x3ImageResize = Tmui4x3ImageResize()
    var colorView: Tmui4x3ColorView = Tmui4x3ColorView()
    var modal: Tmui4x3Modal = Tmui4x3Modal()
    var mention: Tmui4x3Mention = Tmui4x3Mention()
    var slideVerify: Tmui4x3SlideVerify = Tmui4x3SlideVerify()
    var xRequest: Tmui4x3XRequest = Tmui4x3XRequest()
}
