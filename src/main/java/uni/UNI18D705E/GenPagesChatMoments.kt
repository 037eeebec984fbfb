/*
 * Renders a feed page with a cover banner, the user's nickname and avatar, and a list of moments.
 * Each moment shows its images, mentions, time, location, visibility icons, likes and comments,
 * and a floating comment box follows the on-screen keyboard. Setup keeps all state in refs. It
 * loads profile settings and a growing window of moments from DB, and turns each moment into a
 * display record through momentToData. Likes, comments, deletions and renames go through Moments
 * helpers, and the code does not change limitMoments after calling them. The loaded list changes
 * only when one of six uni events registered on mount arrives, or when a pull-down or pull-up
 * reloads the whole window.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.runtime.UniTextareaLineChangeEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component that exposes the tabbarHeight prop and the i18n data field as typed properties
 * over the raw $props and $data maps. All page state, handlers and rendering are built by the
 * companion setup function.
 */
open class GenPagesChatMoments : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){}
    /**
     * Casts the raw prop value to Number on read. The companion props entry declares it as a
     * Number with default 0, so the cast sees a number even when the parent passes nothing.
     */
    open var tabbarHeight: Number
        get() {
            return this.`$props`["tabbarHeight"] as Number
        }
        set(value) {
            this.`$props`["tabbarHeight"] = value
        }
    /**
     * Lives in reactive data rather than in props, so a write here goes to this instance only; its
     * first value comes from data().
     */
    open var i18n: Tmui4xI18nTml
        get() {
            return this.`$data`["i18n"] as Tmui4xI18nTml
        }
        set(value) {
            this.`$data`["i18n"] = value
        }
    /**
     * Seeds i18n from the global xConfig once per instance. Nothing in this component copies later
     * changes of xConfig.i18n into it.
     */
    override fun data(): Map<String, Any> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Runs once per instance. It creates the refs and handlers below, registers the mount and
         * unmount hooks, and returns the render closure. The closure reads refs through unref each
         * time it runs, so a change to any of them re-renders the page.
         */
        var setup: (__props: GenPagesChatMoments) -> Any? = fun(__props): Any? {
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenPagesChatMoments
            var _cache = __ins.renderCache
            // Theme flag for the colour computeds below. Only the exact value "dark" counts as
            // dark; any other value falls to the light keys.
            var isDark = computed(fun(): Boolean { return xStore.xConfig.dark == "dark"
             }
            )
            // Each colour computed picks a dark or light key from isDark and resolves it through
            // getDefaultColor. tabbg is used as the background of the floating comment box.
            var tabbg = computed(fun(): String {
                return getDefaultColor(if (isDark.value) "dark.tab.bg" else "light.tab.bg")
            }
            )
            var bubblebg = computed(fun(): String {
                return getDefaultColor(if (isDark.value) "dark.bubble.bg" else "light.bubble.bg")
            }
            )
            var inputBorder = computed(fun(): String {
                return getDefaultColor(if (isDark.value) "dark.input.border" else "light.input.border")
            }
            )
            // Repeats the dark test itself instead of reading isDark, and resolves a colour taken
            // from the config rather than a fixed key. It colours the reply word, the colon and
            // the comment text in each comment line.
            var fontColor = computed(fun(): String {
                return getDefaultColor(if (xStore.xConfig.dark == "dark") xStore.xConfig.fontDarkColor else xStore.xConfig.fontColor)
            }
            )
            // Draft text of the comment box and its placeholder. openComment clears the draft and
            // switches the placeholder between the default prompt and a reply prompt.
            var commentText = ref("")
            var commentPlaceholder = ref("输入消息...")
            // inputHeight is the height of the box and textareaHeight the height of the field
            // inside it. onLineChange keeps the box 18 taller than the field, although these
            // starting values differ by 20.
            var inputHeight = ref<Number>(60)
            var textareaHeight = ref<Number>(40)
            // userName is the name shown under the banner and used as the author name. nickname is
            // only the draft bound to the rename modal's input.
            var userName = ref("")
            // Visibility flags: the two menu flags are two-way bound to the action menus, and
            // showCommentInput adds or removes the comment box.
            var showMomentMenu = ref(false)
            var showCommentMenu = ref(false)
            var showCommentInput = ref(false)
            var avatarImage = ref("")
            var coverImage = ref("")
            var nickname = ref("")
            // Bottom offset in px of the comment box, set by onKeyboardChange so the box sits just
            // above the keyboard.
            var keyboardHeight = ref<Number>(0)
            // Moments currently on screen, each with its likes, mentions and comments already
            // resolved. _loadMoments replaces the whole array, while the event handlers below
            // splice or push into it in place.
            var limitMoments = ref(UTSArray<MomentData__1>())
            // Both flags are two-way bound to the pull-refresh component. The reload handlers set
            // them back to false once the data has been reloaded.
            var refreshing = ref(false)
            var bottomRefreshing = ref(false)
            // Step size of the loaded window. The count passed to DB starts at this value, grows
            // by it on each bottom pull and is reset to it by onRefresh.
            var bottomOffset: Number = 20
            var bottomOffsetRef = ref<Number>(bottomOffset)
            // selectedMoment serves both as the target of the comment box and of the moment menu,
            // and selectedComment both as the reply target and as the target of the comment menu.
            // Whichever tap or long-press set them last decides what a later submit or delete acts
            // on.
            var selectedMoment = ref<Moment?>(null)
            var selectedComment = ref<MomentComment?>(null)
            // Each menu has a single entry. The menu handlers look up the tapped index in their
            // own array and act only when that entry's id is del.
            var menuItems = _uA(
                XACTION_MENU_ITEM_INFO(
                    color = "#3671E5",
                    darkColor = "#3671E5",
                    id = "del",
                    title = "删除动态"
                )
            )
            // Same layout as menuItems, but passed to the comment action menu and read by
            // onCommentMenu.
            var commentMenuItems = _uA(
                XACTION_MENU_ITEM_INFO(
                    color = "#3671E5",
                    darkColor = "#3671E5",
                    id = "del",
                    title = "删除评论"
                )
            )
            // Picks the largest whole unit that is above zero. For example, a diff of 5,400,000 ms
            // gives minutes 90, hours 1 and days 0, so the result is "1" with the hour suffix. A
            // timestamp in the future makes every floor negative, so it falls through to the last
            // return.
            var formatTime = fun(ts: Number): String {
                val diff = Date.now() - ts
                val minutes = Math.floor(diff / (1000 * 60))
                val hours = Math.floor(diff / (1000 * 60 * 60))
                val days = Math.floor(diff / (1000 * 60 * 60 * 24))
                if (days > 0) {
                    return days.toString(10) + "天前"
                }
                if (hours > 0) {
                    return hours.toString(10) + "小时前"
                }
                if (minutes > 0) {
                    return minutes.toString(10) + "分钟前"
                }
                return "刚刚"
            }
            // Used as the rename modal's beforeClose check. It resolves true when the trimmed
            // draft is non-empty and false otherwise, and shows an error toast for an empty draft.
            // The resolve call comes before the toast, but both happen synchronously inside the
            // executor.
            var confirmNickname = fun(): UTSPromise<Boolean> {
                return UTSPromise(fun(resolve, reject){
                    var n = nickname.value.trim()
                    resolve(!(n == ""))
                    if (n == "") {
                        uni_showToast(ShowToastOptions(title = "请输入新昵称", icon = "error", position = "bottom"))
                    }
                }
                )
            }
            // Runs on the modal's confirm event. It trims the draft and skips blank input, then
            // clears the draft before persisting, so the next opening of the modal starts empty.
            // It saves the name under the username key, which _loadMoments reads back, and updates
            // userName so the banner changes at once.
            var saveNickname = fun() {
                var n = nickname.value.trim()
                if (n == "") {
                    return
                }
                nickname.value = ""
                Moments.saveMomentsImage("username", n)
                userName.value = n
                uni_showToast(ShowToastOptions(title = "昵称已更新！", icon = "success", position = "bottom"))
            }
            // Opens the image picker. On success it deletes the file at the previous avatar path
            // whenever that path is non-empty, and only then persists the new path under
            // avatarImage and shows it. Errors go to showError, and no state changes in that case.
            var changeAvatar = fun() {
                uploadImageFile(1, _uA("camera", "album"), 800, 90, fun(path: String) {
                    if (avatarImage.value != "") {
                        rmFile(avatarImage.value)
                    }
                    Moments.saveMomentsImage("avatarImage", path)
                    avatarImage.value = path
                    uni_showToast(ShowToastOptions(title = "头像已更新！", icon = "success", position = "bottom"))
                }
                , fun(err: Any) {
                    showError(err)
                }
                )
            }
            // Same flow as changeAvatar but under the coverImage key and with different numeric
            // arguments to uploadImageFile. The banner image calls it on tap.
            var changeCover = fun() {
                uploadImageFile(1, _uA("camera", "album"), 1200, 80, fun(path: String) {
                    if (coverImage.value != "") {
                        rmFile(coverImage.value)
                    }
                    Moments.saveMomentsImage("coverImage", path)
                    coverImage.value = path
                    uni_showToast(ShowToastOptions(title = "封面已更新！", icon = "success", position = "bottom"))
                }
                , fun(err: Any) {
                    showError(err)
                }
                )
            }
            // Wraps the prop in a computed so the render closure tracks it. Its value sets the
            // height in px of the spacer at the bottom of the feed.
            var tabbarHeightRef = computed(fun(): Number {
                return __props.tabbarHeight
            }
            )
            // Builds one display record from a Moment. Likes are reduced to author id and name
            // pairs, and comments are fetched by moment id. Mentions are resolved to character id
            // and name pairs only when the list is non-empty, so a moment without mentions skips
            // that DB call and gets an empty array.
            var momentToData = fun(m: Moment): MomentData__1 {
                return MomentData__1(m, DB.getMomentLikes(m.id).map(fun(li): IdNameData {
                    return IdNameData(li.authorId, li.name)
                }
                ), if (m.mentions.length > 0) DB.getCharactersById(m.mentions).map(fun(c): IdNameData {
                    return IdNameData(c.id, c.name)
                }
                ) else UTSArray(), DB.getMomentComments(m.id))
            }
            // Reads the three profile settings and falls back to a default name, avatar and cover
            // when a setting is missing. It then fetches moments with the current window size as
            // the count and maps each through momentToData. The result replaces limitMoments, so
            // items added by events are dropped unless DB returns them too.
            var _loadMoments = fun() {
                val un = DB.getMomentsSetting("username")
                userName.value = un?.settingValue ?: "用户"
                val ai = DB.getMomentsSetting("avatarImage")
                avatarImage.value = ai?.settingValue ?: "/static/logo_96.png"
                val ci = DB.getMomentsSetting("coverImage")
                coverImage.value = ci?.settingValue ?: "/static/images/friend_banner.png"
                limitMoments.value = DB.getLimitMoments(bottomOffsetRef.value).map(fun(m): MomentData__1 {
                    return momentToData(m)
                }
                )
            }
            // Resets the window to one step before reloading. The 100 ms timer defers the reload
            // and the clearing of the refreshing flag, so the pull animation gets a moment before
            // the content changes.
            var onRefresh = fun() {
                bottomOffsetRef.value = bottomOffset
                setTimeout(fun(){
                    _loadMoments()
                    refreshing.value = false
                }
                , 100)
            }
            // Grows the window by one step, for example from 20 to 40 and then 60, and reloads the
            // whole window rather than appending. The bottom flag is cleared in the same deferred
            // callback.
            var onBottomRefresh = fun() {
                bottomOffsetRef.value = bottomOffsetRef.value + bottomOffset
                setTimeout(fun(){
                    _loadMoments()
                    bottomRefreshing.value = false
                }
                , 100)
            }
            // Opens the comment box for a moment. A null replyingTo means a top-level comment with
            // the default placeholder; otherwise the placeholder names the comment's author and
            // that comment becomes the reply target. The draft is cleared every time, so switching
            // targets discards unsent text.
            var openComment = fun(m: Moment, replyingTo: MomentComment?) {
                selectedMoment.value = m
                selectedComment.value = replyingTo
                commentText.value = ""
                commentPlaceholder.value = if (replyingTo != null) "回复" + replyingTo.nickname else "输入消息..."
                showCommentInput.value = true
            }
            // Does nothing until openComment has set a target moment. It passes the draft, the
            // author name (a fixed fallback when userName is empty), and the reply target's
            // nickname and id, both as empty strings when not replying. The draft and the box are
            // left as they are here.
            var submitComment = fun() {
                if (selectedMoment.value == null) {
                    return
                }
                Moments.submitBottomComment(selectedMoment.value!!, commentText.value, if (userName.value != "") userName.value else "我", selectedComment.value?.nickname ?: "", selectedComment.value?.id ?: "")
            }
            // True when any like on the record has the id "user". It does not compare against
            // userName or the name passed by toggleLike.
            var isLiked = fun(m: MomentData__1): Boolean {
                return m.likes.findIndex(fun(l): Boolean {
                    return l.id == "user"
                }
                ) >= 0
            }
            // Sends the like toggle for the underlying moment with the same author-name fallback
            // as submitComment. The icon changes only after a like event updates the record's
            // likes.
            var toggleLike = fun(m: MomentData__1) {
                Moments.toggleMomentLike(m.moment, if (userName.value != "") userName.value else "我")
            }
            // A keyboard height of exactly 0 means the keyboard has closed, and the whole comment
            // box is hidden. In every case the new height is stored, so an open box moves with the
            // keyboard.
            var onKeyboardChange = fun(e: UniInputKeyboardHeightChangeEvent) {
                if (numberEquals(e.detail.height, 0)) {
                    showCommentInput.value = false
                }
                keyboardHeight.value = e.detail.height
            }
            // Caps the field height at 200 and keeps the box 18 taller. For example, a reported
            // height of 250 gives a field of 200 and a box of 218, while 40 gives 40 and 58.
            var onLineChange = fun(e: UniTextareaLineChangeEvent) {
                var lineHeight = 18
                var maxHeight = 200
                textareaHeight.value = if (e.detail.height > maxHeight) maxHeight else e.detail.height
                inputHeight.value = textareaHeight.value + lineHeight
            }
            // Acts on the moment last chosen by long-press or comment tap. It returns early when
            // none is set, and deletes only when the tapped entry's id is del.
            var onMomentMenu = fun(idx: Number) {
                var m = selectedMoment.value
                if (m == null) {
                    return
                }
                if (menuItems[idx].id == "del") {
                    Moments.deleteMoment(m)
                }
            }
            // Same guard-then-dispatch as onMomentMenu, using the comment last chosen by
            // long-press or tap.
            var onCommentMenu = fun(idx: Number) {
                var c = selectedComment.value
                if (c == null) {
                    return
                }
                if (commentMenuItems[idx].id == "del") {
                    Moments.deleteMomentComment(c)
                }
            }
            // Joins names with the ideographic comma, for example the names A and B give "A、B". An
            // empty list gives an empty string.
            var joinNames = fun(list: UTSArray<IdNameData>): String {
                return list.map(fun(n: IdNameData): String {
                    return n.name
                }
                ).join("、")
            }
            // Keep the loaded list in sync with moment events
            var handleMomentAdd = fun(data: Any?) {
                // Adds the moment only when no loaded record has the same id, so a repeated event
                // cannot create a duplicate row. The new record goes to the end of the list,
                // whatever its timestamp.
                if (data is Moment && limitMoments.value.findIndex(fun(x): Boolean {
                        return numberEquals(x.moment.id, data.id)
                    }
                ) < 0) {
                    limitMoments.value.push(momentToData(data))
                }
            }
            // Removes the first loaded record whose moment id matches. If the moment is not
            // loaded, or the payload is not a Moment, nothing happens.
            var handleMomentDel = fun(data: Any?) {
                if (data is Moment) {
                    var idx = limitMoments.value.findIndex(fun(x): Boolean {
                        return numberEquals(x.moment.id, data.id)
                    }
                    )
                    if (idx >= 0) {
                        limitMoments.value.splice(idx, 1)
                    }
                }
            }
            // Adds the comment to its moment's record when that moment is loaded. A comment on a
            // moment outside the window is ignored, and it appears once a reload brings its moment
            // in.
            var handleCommentAdd = fun(data: Any?) {
                if (data is MomentComment) {
                    var item = limitMoments.value.find(fun(x): Boolean {
                        return numberEquals(x.moment.id, data.momentId)
                    }
                    )
                    if (item != null) {
                        item.comments.push(data)
                    }
                }
            }
            // Finds the record by moment id, then the comment by its id, and removes only the
            // first match. Moment ids are compared with numberEquals, but comment ids are compared
            // with plain equality.
            var handleCommentDel = fun(data: Any?) {
                if (data is MomentComment) {
                    var item = limitMoments.value.find(fun(x): Boolean {
                        return numberEquals(x.moment.id, data.momentId)
                    }
                    )
                    if (item != null) {
                        var idx = item.comments.findIndex(fun(c): Boolean {
                            return c.id == data.id
                        }
                        )
                        if (idx >= 0) {
                            item.comments.splice(idx, 1)
                        }
                    }
                }
            }
            // Appends the like as an author id and name pair to the matching loaded record. There
            // is no duplicate check here, unlike handleMomentAdd.
            var handleLikeAdd = fun(data: Any?) {
                if (data is MomentLike) {
                    var item = limitMoments.value.find(fun(x): Boolean {
                        return numberEquals(x.moment.id, data.momentId)
                    }
                    )
                    if (item != null) {
                        item.likes.push(IdNameData(data.authorId, data.name))
                    }
                }
            }
            // Removes the first like on the matching record whose id equals the event's authorId.
            // Any further likes by the same author stay in place.
            var handleLikeDel = fun(data: Any?) {
                if (data is MomentLike) {
                    var item = limitMoments.value.find(fun(x): Boolean {
                        return numberEquals(x.moment.id, data.momentId)
                    }
                    )
                    if (item != null) {
                        var idx = item.likes.findIndex(fun(l): Boolean {
                            return l.id == data.authorId
                        }
                        )
                        if (idx >= 0) {
                            item.likes.splice(idx, 1)
                        }
                    }
                }
            }
            // Registers the six listeners before the first load, so events raised while loading
            // still reach the list.
            onMounted(fun() {
                uni__on("moment.add", handleMomentAdd)
                uni__on("moment.del", handleMomentDel)
                uni__on("moment.comment.add", handleCommentAdd)
                uni__on("moment.comment.del", handleCommentDel)
                uni__on("moment.like.add", handleLikeAdd)
                uni__on("moment.like.del", handleLikeDel)
                // Defers the first load to the next tick, after the mount has finished.
                nextTick(fun(){
                    _loadMoments()
                }
                )
            }
            )
            // Passes the same function references used in onMounted, so only this instance's
            // listeners are removed and other pages listening to the same events keep theirs.
            onUnmounted(fun() {
                uni__off("moment.add", handleMomentAdd)
                uni__off("moment.del", handleMomentDel)
                uni__off("moment.comment.add", handleCommentAdd)
                uni__off("moment.comment.del", handleCommentDel)
                uni__off("moment.like.add", handleLikeAdd)
                uni__off("moment.like.del", handleLikeDel)
            }
            )
            // Render closure. It resolves the component classes by tag name on each call and
            // returns a fragment holding the pull-refresh feed and the two action menus.
            return fun(): Any? {
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                val _component_tw_modal = resolveEasyComponent("tw-modal", GenUniModulesTwUiComponentsTwModalTwModalClass)
                val _component_x_image = resolveEasyComponent("x-image", GenUniModulesTmxUiComponentsXImageXImageClass)
                val _component_tw_image = resolveEasyComponent("tw-image", GenUniModulesTwUiComponentsTwImageTwImageClass)
                val _component_x_grid_item = resolveEasyComponent("x-grid-item", GenUniModulesTmxUiComponentsXGridItemXGridItemClass)
                val _component_x_grid = resolveEasyComponent("x-grid", GenUniModulesTmxUiComponentsXGridXGridClass)
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                val _component_tw_input = resolveEasyComponent("tw-input", GenUniModulesTwUiComponentsTwInputTwInputClass)
                val _component_x_pull_refresh = resolveEasyComponent("x-pull-refresh", GenUniModulesTmxUiComponentsXPullRefreshXPullRefreshClass)
                val _component_x_action_menu = resolveEasyComponent("x-action-menu", GenUniModulesTmxUiComponentsXActionMenuXActionMenuClass)
                // The numeric arguments passed with a list of names are Vue patch flags. They mark
                // which props, such as modelValue or src, can change between renders and must be
                // compared.
                return _cE(Fragment, null, _uA(
                    _cV(_component_x_pull_refresh, _uM("class" to "fulled fulled-height", "modelValue" to unref(refreshing), "onUpdate:modelValue" to fun(`$event`: Boolean){
                        // Two-way binding. The component emits a new value and trySetRefValue
                        // writes it into the ref, which is how pull gestures set refreshing to
                        // true.
                        trySetRefValue(refreshing, `$event`)
                    }
                    , "model-bottom-status" to unref(bottomRefreshing), "onUpdate:modelBottomStatus" to fun(`$event`: Boolean){
                        trySetRefValue(bottomRefreshing, `$event`)
                    }
                    , "showScrollbar" to false, "onRefresh" to onRefresh, "onBottomRefresh" to onBottomRefresh), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "fulled flex flex-col flex-col-top-center friend-circle pb-10"), _uA(
                                _cE("image", _uM("class" to "fulled friend-circle-banner", "src" to unref(coverImage), "mode" to "aspectFill", "onClick" to changeCover), null, 8, _uA("src")),
                                _cE("view", _uM("class" to "absolute friend-circle-user flex-row flex-row-center-start"), _uA(
                                    _cV(_component_tw_modal, _uM("title" to "修改昵称", "beforeClose" to confirmNickname, "onConfirm" to saveNickname), _uM("trigger" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_x_text, _uM("fontSize" to "17", "class" to "mr-18 text-weight-b"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(_tD(unref(userName)))
                                            }
                                            ), "_" to 1))
                                        )
                                    }
                                    ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_x_input, _uM("modelValue" to unref(nickname), "onUpdate:modelValue" to fun(`$event`: String){
                                                trySetRefValue(nickname, `$event`)
                                            }
                                            , "placeholder" to "请输入新的昵称"), null, 8, _uA("modelValue"))
                                        )
                                    }
                                    ), "_" to 1)),
                                    _cE("image", _uM("class" to "friend-circle-user-avatar", "src" to unref(avatarImage), "mode" to "aspectFill", "onClick" to changeAvatar), null, 8, _uA("src"))
                                )),
                                _cE("view", _uM("class" to "flex flex-col flex-col-top-start", "style" to _nS(_uM("padding" to "64rpx 32rpx 0 32rpx"))), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(limitMoments), fun(item: MomentData__1, index: Number, __index: Number, _cached: Any?): Any {
                                        // One row per loaded moment, keyed by moment id so splices
                                        // from the event handlers keep the other rows. The divider
                                        // is hidden only on the row whose index equals the last
                                        // index.
                                        return _cE("view", _uM("key" to item.moment.id, "class" to "friend-circle-content flex flex-row flex-row-top-start", "style" to _nS(_uM("borderBottom" to if (numberEquals(index, unref(limitMoments).length - 1)) "none" else "1rpx solid #E5E2DB")), "onLongpress" to fun(){
                                            // Stores the target before opening the menu, because
                                            // onMomentMenu reads selectedMoment when an entry is
                                            // tapped.
                                            selectedMoment.value = item.moment
                                            showMomentMenu.value = true
                                        }
                                        ), _uA(
                                            _cE("view", _uM("class" to "friend-circle-content-user-avatar"), _uA(
                                                _cV(_component_x_image, _uM("preview" to false, "width" to "100%", "round" to "10", "height" to "100%", "model" to "aspectFill", "src" to item.moment.avatar), null, 8, _uA("src"))
                                            )),
                                            _cE("view", _uM("class" to "ml-12 flex flex-col flex-col-top-start", "style" to _nS(_uM("width" to "618rpx"))), _uA(
                                                _cV(_component_x_text, _uM("fontSize" to "14", "class" to "mb-4 text-weight-b", "color" to "#45679E", "darkColor" to "#45679E"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(_tD(item.moment.nickname))
                                                }
                                                ), "_" to 2), 1024),
                                                _cV(_component_x_text, _uM("fontSize" to "14", "class" to "mb-4"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(_tD(item.moment.text))
                                                }
                                                ), "_" to 2), 1024),
                                                if (item.moment.images.length > 0) {
                                                    // Three-column grid of the moment's images, rendered
                                                    // only when there is at least one. Each image is
                                                    // keyed by its index.
                                                    _cV(_component_x_grid, _uM("key" to 0, "width" to "100%", "col" to 3, "itemHeight" to "88", "borderColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(item.moment.images, fun(img: String, imgIndex: Number, __index: Number, _cached: Any?): Any {
                                                                return _cV(_component_x_grid_item, _uM("key" to imgIndex, "order" to imgIndex), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    return _uA(
                                                                        _cV(_component_tw_image, _uM("width" to "100%", "height" to "100%", "model" to "aspectFill", "src" to img), null, 8, _uA("src"))
                                                                    )
                                                                }
                                                                ), "_" to 2), 1032, _uA("order"))
                                                            }
                                                            ), 128)
                                                        )
                                                    }
                                                    ), "_" to 2), 1024)
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                _cE("view", _uM("class" to "friend-circle-comment fulled flex flex-col flex-col-top-start"), _uA(
                                                    if (item.mentions.length > 0) {
                                                        // The mentions line is shown only when momentToData
                                                        // resolved at least one mentioned character.
                                                        _cE("view", _uM("key" to 0, "class" to "mt-10 flex-row flex-row-center-start"), _uA(
                                                            _cV(_component_x_text, _uM("class" to "fulled", "lines" to 1, "fontSize" to "13", "color" to "dark.info", "darkColor" to "dark.info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // Label followed by the joined mention names,
                                                                // limited to one line by the lines prop.
                                                                return _uA("提到了：" + _tD(joinNames(item.mentions)))
                                                            }
                                                            ), "_" to 2), 1024)
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    },
                                                    _cE("view", _uM("class" to "flex-1 mt-10 fulled flex flex-row flex-row-center-between"), _uA(
                                                        _cE("view", _uM("class" to "flex-1 flex flex-row flex-row-center-start"), _uA(
                                                            _cV(_component_x_text, _uM("fontSize" to "13", "color" to "#8F8E89", "darkColor" to "#8F8E89"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                // Relative time is computed during render, so it
                                                                // updates only when the page re-renders, not on a
                                                                // timer.
                                                                return _uA(_tD(formatTime(item.moment.timestamp)))
                                                            }
                                                            ), "_" to 2), 1024),
                                                            if (item.moment.location != "") {
                                                                // Location icon and single-line text, shown only for
                                                                // a non-empty location string.
                                                                _cE("view", _uM("key" to 0, "class" to "ml-4 flex-1 flex flex-row flex-row-center-start"), _uA(
                                                                    _cV(_component_x_icon, _uM("class" to "mr-2", "name" to "tw_chat_location", "code" to "e6df", "fontFamily" to "tw", "fontSize" to "16", "color" to "dark.info", "darkColor" to "dark.info")),
                                                                    _cV(_component_x_text, _uM("class" to "flex-1", "lines" to 1, "fontSize" to "13", "color" to "dark.info", "darkColor" to "dark.info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        return _uA(_tD(item.moment.location))
                                                                    }
                                                                    ), "_" to 2), 1024)
                                                                ))
                                                            } else {
                                                                _cC("v-if", true)
                                                            },
                                                            if (item.moment.visibility == "partial") {
                                                                // Each visibility value shows its own icon; here
                                                                // only the value "partial" adds the contact icon,
                                                                // and any other value adds nothing.
                                                                _cE("view", _uM("key" to 1, "class" to "flex-row flex-start"), _uA(
                                                                    _cV(_component_x_icon, _uM("class" to "mr-2", "name" to "tw_chat_contact_line", "code" to "e6c0", "fontFamily" to "tw", "fontSize" to "16", "color" to "light.txt", "darkColor" to "dark.txt"))
                                                                ))
                                                            } else {
                                                                _cC("v-if", true)
                                                            },
                                                            if (item.moment.visibility == "private") {
                                                                // The value "private" adds the lock icon. The
                                                                // partial and private icons have keys 1 and 2, so
                                                                // both can coexist in the list.
                                                                _cE("view", _uM("key" to 2, "class" to "flex-row flex-start"), _uA(
                                                                    _cV(_component_x_icon, _uM("class" to "mr-2", "name" to "tw_chat_lock", "code" to "e71e", "fontFamily" to "tw", "fontSize" to "16", "color" to "light.txt", "darkColor" to "dark.txt"))
                                                                ))
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        )),
                                                        _cE("view", _uM("class" to "flex flex-row flex-row-center-end"), _uA(
                                                            _cE("view", _uM("onClick" to fun(){
                                                                toggleLike(item)
                                                            }
                                                            ), _uA(
                                                                if (isTrue(isLiked(item))) {
                                                                    // Filled, coloured icon for a liked moment; the
                                                                    // outline icon below has no colour of its own.
                                                                    _cV(_component_x_icon, _uM("key" to 0, "name" to "tw_desktop_ic_fill_like", "code" to "e6bc", "fontFamily" to "tw", "fontSize" to "22", "color" to "#D34966"))
                                                                } else {
                                                                    _cV(_component_x_icon, _uM("key" to 1, "name" to "tw_chat_like", "code" to "e70d", "fontFamily" to "tw", "fontSize" to "22"))
                                                                }
                                                            ), 8, _uA("onClick")),
                                                            _cV(_component_x_icon, _uM("onClick" to fun(){
                                                                openComment(item.moment, null)
                                                            }
                                                            , "class" to "ml-24", "name" to "tw_chat_comment", "code" to "e70c", "fontFamily" to "tw", "fontSize" to "22", "color" to "#000"), null, 8, _uA("onClick"))
                                                        ))
                                                    )),
                                                    _cE("view", _uM("class" to "mt-10 friend-circle-comment-card flex flex-col flex-col-top-start"), _uA(
                                                        if (item.likes.length > 0) {
                                                            // Likes header, shown only when the record has
                                                            // likes: a like icon followed by one text per like,
                                                            // keyed by author id.
                                                            _cE("view", _uM("key" to 0, "class" to "card-header flex flex-row flex-row-center-start", "style" to _nS(_uM("width" to "100%"))), _uA(
                                                                _cV(_component_x_icon, _uM("class" to "mr-6", "name" to "tw_chat_like", "code" to "e70d", "fontFamily" to "tw", "fontSize" to "22", "color" to "#45679E")),
                                                                _cE(Fragment, null, RenderHelpers.renderList(item.likes, fun(like: IdNameData, likeIndex: Number, __index: Number, _cached: Any?): Any {
                                                                    return _cV(_component_x_text, _uM("key" to like.id, "class" to "text-weight-b", "color" to "#45679E", "darkColor" to "#45679E", "fontSize" to "14"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        // Prefixes the separator on every name after the
                                                                        // first, so likes A and B render as "A" and "、B"
                                                                        // with no trailing separator.
                                                                        return _uA(_tD(if (likeIndex > 0) "、" else "") + _tD(like.name))
                                                                    }
                                                                    ), "_" to 2), 1024)
                                                                }
                                                                ), 128)
                                                            ), 4)
                                                        } else {
                                                            _cC("v-if", true)
                                                        },
                                                        _cE("view", _uM("class" to "mt-8 card-content flex flex-col flex-col-center-start"), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(item.comments, fun(comment: MomentComment, commentIndex: Number, __index: Number, _cached: Any?): Any {
                                                                // Each comment is keyed by its id. The stop modifier
                                                                // keeps a tap or long-press on a comment from also
                                                                // reaching the moment row's long-press handler.
                                                                return _cE("view", _uM("class" to "flex flex-row flex-row-top-start", "key" to comment.id, "onClick" to withModifiers(fun(){
                                                                    openComment(item.moment, comment)
                                                                }
                                                                , _uA("stop")), "onLongpress" to withModifiers(fun(){
                                                                    // Stores the comment before opening the comment
                                                                    // menu, because onCommentMenu reads selectedComment.
                                                                    selectedComment.value = comment
                                                                    showCommentMenu.value = true
                                                                }
                                                                , _uA("stop"))), _uA(
                                                                    _cV(_component_tw_image, _uM("width" to "50rpx", "height" to "50rpx", "round" to "50rpx", "preview" to false, "model" to "aspectFill", "src" to comment.avatar), null, 8, _uA("src")),
                                                                    _cE("view", _uM("class" to "card-comment flex flex-col flex-col-top-start"), _uA(
                                                                        _cE("view", _uM("class" to "flex flex-row flex-row-top-start flex-wrap"), _uA(
                                                                            _cE("text", _uM("style" to _nS(_uM("width" to "526rpx"))), _uA(
                                                                                _cE("text", _uM("class" to "text-weight-b", "style" to _nS(_uM("color" to "#45679E", "font-size" to "14px"))), _tD(comment.nickname), 5),
                                                                                if (comment.replyTo != "") {
                                                                                    // The reply word and the replied-to name are both
                                                                                    // shown only when the comment has a non-empty
                                                                                    // replyTo; otherwise the line is the author, a colon
                                                                                    // and the text.
                                                                                    _cE("text", _uM("key" to 0, "style" to _nS(_uM("color" to unref(fontColor), "fontSize" to "14px"))), "回复", 4)
                                                                                } else {
                                                                                    _cC("v-if", true)
                                                                                },
                                                                                if (comment.replyTo != "") {
                                                                                    _cE("text", _uM("key" to 1, "class" to "text-weight-b", "style" to _nS(_uM("color" to "#45679E", "font-size" to "14px"))), _tD(comment.replyTo), 5)
                                                                                } else {
                                                                                    _cC("v-if", true)
                                                                                },
                                                                                _cE("text", _uM("style" to _nS(_uM("color" to unref(fontColor), "fontSize" to "14px"))), "：", 4),
                                                                                _cE("text", _uM("style" to _nS(_uM("color" to unref(fontColor), "fontSize" to "14px"))), _tD(comment.text), 5)
                                                                            ), 4)
                                                                        )),
                                                                        _cV(_component_x_text, _uM("fontSize" to "13", "color" to "#8F8E89", "darkColor" to "#8F8E89"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                            // Comment time uses the same formatTime rules as the
                                                                            // moment time.
                                                                            return _uA(_tD(formatTime(comment.timestamp)))
                                                                        }
                                                                        ), "_" to 2), 1024)
                                                                    ))
                                                                ), 40, _uA("onClick", "onLongpress"))
                                                            }
                                                            ), 128)
                                                        ))
                                                    ))
                                                ))
                                            ), 4)
                                        ), 44, _uA("onLongpress"))
                                    }
                                    ), 128)
                                ), 4),
                                if (isTrue(unref(showCommentInput))) {
                                    // The comment box is fixed at the bottom and raised by
                                    // keyboardHeight in px. adjustPosition is off on the input, so
                                    // the page is not shifted by the system and this offset alone
                                    // keeps the box above the keyboard.
                                    _cE("view", _uM("key" to 0, "class" to "input-box fixed fulled pl-18 pr-18 pt-8 pb-8", "style" to _nS(_uM("bottom" to (unref(keyboardHeight).toString(10) + "px"), "backgroundColor" to unref(tabbg), "height" to unref(inputHeight)))), _uA(
                                        _cV(_component_tw_input, _uM("modelValue" to unref(commentText), "onUpdate:modelValue" to fun(`$event`: String){
                                            // Binds the draft. Send submits it through onConfirm,
                                            // line changes resize the box, and a keyboard height
                                            // of 0 closes it.
                                            trySetRefValue(commentText, `$event`)
                                        }
                                        , "height" to unref(textareaHeight).toString(10), "color" to "#fff", "autoFocus" to true, "type" to "textarea", "placeholder" to unref(commentPlaceholder), "confirm-type" to "send", "adjustPosition" to false, "fontSize" to "14", "onLinechange" to onLineChange, "onKeyboardheightchange" to onKeyboardChange, "onConfirm" to submitComment), null, 8, _uA("modelValue", "height", "placeholder"))
                                    ), 4)
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("style" to _nS(_uM("height" to (unref(tabbarHeightRef) + "px")))), null, 4)
                        )
                    }
                    ), "_" to 1), 8, _uA("modelValue", "model-bottom-status")),
                    _cV(_component_x_action_menu, _uM("show" to unref(showMomentMenu), "onUpdate:show" to fun(`$event`: Boolean){
                        trySetRefValue(showMomentMenu, `$event`)
                    }
                    , "list" to menuItems, "showTitle" to false, "space" to false, "showCancel" to false, "onItemClick" to onMomentMenu), null, 8, _uA("show")),
                    _cV(_component_x_action_menu, _uM("show" to unref(showCommentMenu), "onUpdate:show" to fun(`$event`: Boolean){
                        trySetRefValue(showCommentMenu, `$event`)
                    }
                    , "list" to commentMenuItems, "showTitle" to false, "space" to false, "showCancel" to false, "onItemClick" to onCommentMenu), null, 8, _uA("show"))
                ), 64)
            }
        }
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each access builds a fresh map. Entries keyed by a descendant selector,
         * card-header and card-comment, apply only inside a friend-circle-comment-card element.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Sizes and offsets are in rpx. friend-circle-user is lifted with zIndex 99 over
                // the banner, and input-box with zIndex 999 so the comment box sits above the
                // feed.
                return _uM("friend-circle" to _pS(_uM("minHeight" to "650rpx")), "friend-circle-banner" to _pS(_uM("height" to "488rpx")), "friend-circle-comment-card" to _pS(_uM("borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "width" to "618rpx")), "card-header" to _uM(".friend-circle-comment-card " to _uM("borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(0,0,0,0.1)")), "card-comment" to _uM(".friend-circle-comment-card " to _uM("marginLeft" to "10rpx")), "friend-circle-user" to _pS(_uM("right" to "36rpx", "top" to "377rpx", "zIndex" to 99)), "friend-circle-user-avatar" to _pS(_uM("width" to "148rpx", "height" to "148rpx", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#FFFFFF")), "friend-circle-content" to _pS(_uM("marginBottom" to "40rpx")), "friend-circle-content-user-avatar" to _pS(_uM("width" to "69rpx", "height" to "69rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.1)", "borderRightColor" to "rgba(0,0,0,0.1)", "borderBottomColor" to "rgba(0,0,0,0.1)", "borderLeftColor" to "rgba(0,0,0,0.1)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "delete-btn" to _pS(_uM("borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "marginTop" to "40rpx", "marginRight" to "40rpx", "marginBottom" to "40rpx", "marginLeft" to "40rpx", "height" to "88rpx")), "input-box" to _pS(_uM("zIndex" to 999)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Declares tabbarHeight as a Number with default 0, which is the value the typed getter
         * casts.
         */
        var props = _nP(_uM("tabbarHeight" to _uM("type" to "Number", "default" to 0)))
        /**
         * Lists tabbarHeight as needing a cast, so a value passed in can be converted to the
         * declared Number type.
         */
        var propsNeedCastKeys = _uA(
            "tabbarHeight"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
