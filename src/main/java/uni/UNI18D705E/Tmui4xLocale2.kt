/*
 * Supplies a default set of Traditional Chinese interface texts as a UTSJSONObject subclass, so a
 * new instance is usable without loading anything. The plain string properties hold general dialog
 * words and status words. Texts for each component sit under one property, typed to that
 * component's own locale class. Every property is a var, so callers can replace a single string or
 * a whole component group after construction.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class Tmui4xLocale2: UTSJSONObject(){
    var cancel : String = "取消"
    var confirm : String = "確認"
    var success : String = "成功"
    var fail : String = "失敗"
    var warn : String = "警告"
    var info : String = "提醒"
    var clear : String = "清空"
    var pickerTitle : String = "請選擇"
    /**
     * Every Tmui4xLocale2 instance constructs its own fresh group objects from here down, so
     * changing a group on one instance leaves other instances unchanged.
     */
    var calendar : Tmui4xLocale2Calendar = Tmui4xLocale2Calendar()
    var betweentTime : Tmui4xLocale2BetweentTime = Tmui4xLocale2BetweentTime()
    var uploadFile : Tmui4xLocale2UploadFile = Tmui4xLocale2UploadFile()
    var pickerSelected : Tmui4xLocale2PickerSelected = Tmui4xLocale2PickerSelected()
    var tree : Tmui4xLocale2Tree = Tmui4xLocale2Tree()
    var input : Tmui4xLocale2Input = Tmui4xLocale2Input()
    var inputTag : Tmui4xLocale2InputTag = Tmui4xLocale2InputTag()
    var keyboard : Tmui4xLocale2Keyboard = Tmui4xLocale2Keyboard()
    var pickerTime : Tmui4xLocale2PickerTime = Tmui4xLocale2PickerTime()
    var cascader : Tmui4xLocale2Cascader = Tmui4xLocale2Cascader()
    var pickerDate : Tmui4xLocale2PickerDate = Tmui4xLocale2PickerDate()
    var uploadMedia : Tmui4xLocale2UploadMedia = Tmui4xLocale2UploadMedia()
    var checkbox : Tmui4xLocale2Checkbox = Tmui4xLocale2Checkbox()
    var weekbar : Tmui4xLocale2Weekbar = Tmui4xLocale2Weekbar()
    var pagination : Tmui4xLocale2Pagination = Tmui4xLocale2Pagination()
    var search : Tmui4xLocale2Search = Tmui4xLocale2Search()
    var xmore : Tmui4xLocale2Xmore = Tmui4xLocale2Xmore()
    var empty : Tmui4xLocale2Empty = Tmui4xLocale2Empty()
    var xloading : Tmui4xLocale2Xloading = Tmui4xLocale2Xloading()
    var actionModal : Tmui4xLocale2ActionModal = Tmui4xLocale2ActionModal()
    var actionMenu : Tmui4xLocale2ActionMenu = Tmui4xLocale2ActionMenu()
    var pullRefresh : Tmui4xLocale2PullRefresh = Tmui4xLocale2PullRefresh()
    var virtualList : Tmui4xLocale2VirtualList = Tmui4xLocale2VirtualList()
    var imageResize : Tmui4xLocale2ImageResize = Tmui4xLocale2ImageResize()
    var colorView : Tmui4xLocale2ColorView = Tmui4xLocale2ColorView()
    var modal : Tmui4xLocale2Modal = Tmui4xLocale2Modal()
    var mention : Tmui4xLocale2Mention = Tmui4xLocale2Mention()
    var slideVerify : Tmui4xLocale2SlideVerify = Tmui4xLocale2SlideVerify()
    var xRequest : Tmui4xLocale2XRequest = Tmui4xLocale2XRequest()
}
