/*
 * Builds the page for writing and publishing a new moment: a text of up to 500 characters, up to 9
 * images, a location, a list of characters to mention, and a visibility setting. The constructor
 * turns page lifecycle callbacks into global events and page statistics calls. The setup function
 * keeps the draft in reactive refs and returns a render function that draws the form and three
 * modal dialogs. Each dialog edits its own draft ref, and those values reach the form refs only
 * when the dialog is confirmed. Publishing reads the form refs, builds a Moment, hands it to
 * Moments.publishMoment, and goes back one page if that call reports success.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page component; the companion object supplies its setup, styles and empty component options.
 */
open class GenPagesChatMoment : Page {
    /**
     * Registers every lifecycle hook against the given instance, so the hooks are bound to this
     * page instance only.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Stores the scroll offset in xProvitae.scrollTop and then rebroadcasts it, together with
        // the route of the topmost page, as a global onPageScroll event.
        onPageScroll(fun(options: OnPageScrollOptions) {
            xProvitae.scrollTop = options.scrollTop
            val currentPages = getCurrentPages()
            // With an empty page stack there is no topmost page to read a route from, so no event
            // is sent (the offset above has already been stored).
            if (numberEquals(currentPages.length, 0)) {
                return
            }
            // The last entry of getCurrentPages() is the page on top of the stack, normally this
            // one.
            val route = currentPages[currentPages.length - 1].route
            uni__emit("onPageScroll", _uO("top" to options.scrollTop, "page" to route))
        }, __ins)
        onResize(fun(_: OnResizeOptions) {
            uni__emit("onResize", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            // Stringifying and parsing back turns the typed OnLoadOptions into a plain
            // UTSJSONObject; if parsing yields null, an empty object is stored instead.
            xProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(options)!!) ?: UTSJSONObject()
            uni__emit("onLoad", fun() {})
        }, __ins)
        onPageHide(fun() {
            uni__emit("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            uni__emit("onReady", fun() {})
            // pageReady becomes true only after the onReady event has gone out, so listeners of
            // that event still see it as false.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            uni__emit("onShow", fun() {})
        }, __ins)
        // page statistics
        onLoad(fun(_: OnLoadOptions) {
            // A second set of hooks for onLoad, onShow, onHide and onUnload reports each stage to
            // stat_instance, separate from the global events above.
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }, __ins)
    }
    /**
     * Reactive data field backed by $data and filled in data() from xConfig.i18n.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * Runs once per page instance: it sets up the draft state and helpers, then returns the
         * render function that closes over them.
         */
        var setup: (__props: GenPagesChatMoment) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatMoment
            val _cache = __ins.renderCache
            // Limits used both for enforcement and for display: the text counter shows "n/500",
            // and the add-image tile disappears at 9 images.
            val MAX_TEXT_LENGTH: Number = 500
            val MAX_IMAGES: Number = 9
            // visibility key to its label
            val AUTHORITY_MAP = Map<String, String>(_uA(
                _uA("public", "公开"),
                _uA("private", "私密"),
                _uA("partial", "部分可见")
            ))
            // Bound to the textarea through modelValue; limitMsgText trims it after each input.
            val msgTextRef = ref("")
            // Counts the UTF-16 code units of the text, so a character outside the BMP counts as 2
            // toward the limit.
            val charCountComputed = computed(fun(): Number {
                return msgTextRef.value.length
            })
            // URLs of the chosen images, in order; pushed by choosePic and passed to the Moment on
            // publish.
            val selectedImagesRef = ref<UTSArray<String>>(UTSArray())
            val locationTextRef = ref("")
            val userAtListRef = ref<UTSArray<AtItem>>(UTSArray())
            // Confirmed visibility key, one of the AUTHORITY_MAP keys; selectedGroupsRef is only
            // filled when this is "partial".
            val selectedAuthorityRef = ref("public")
            val selectedGroupsRef = ref<UTSArray<GroupItem>>(UTSArray())
            // Each of these three flags shows one modal: location, mentions or visibility. Each
            // modal resets its flag through onUpdate:show.
            val locationPopupVisibleRef = ref(false)
            val locationInputRef = ref("")
            val showAtCharacterPopupRef = ref(false)
            // Working list for the mention dialog; rebuilt by showAtPopup each time it opens, and
            // copied into userAtListRef only on confirm.
            val replyToUsersRef = ref<UTSArray<AtItem>>(UTSArray())
            val showReplyAuthorityPopupRef = ref(false)
            // Draft visibility and groups for the visibility dialog, seeded from the confirmed
            // values by showAuthorityPopup.
            val threadAuthorityRef = ref("public")
            val threadGroupsRef = ref<UTSArray<GroupItem>>(UTSArray())
            // Validates the draft, shows a loading indicator, and then builds and publishes the
            // Moment inside that indicator's success callback.
            val publish = fun() {
                val trimmedText = msgTextRef.value.trim()
                // A post needs text or at least one image: whitespace-only text with 0 images
                // shows an error toast and stops here, while empty text with 1 image passes.
                if (trimmedText == "" && selectedImagesRef.value.length <= 0) {
                    showToast(ShowToastOptions(title = "请输入文字或选择图片", icon = "error", position = "bottom"))
                    return
                }
                // All publishing work is done in the success callback, so it runs only once the
                // loading indicator has been shown.
                showLoading(ShowLoadingOptions(title = "发布中...", success = fun(_: ShowLoadingSuccess) {
                    // One timestamp is read and passed to both time positions of the Moment, so
                    // the two values are identical.
                    val now = Date.now()
                    // Author name and avatar come from the moments settings; when a setting is
                    // missing, the literal fallback name or /static/logo_96.png is used. Mentions
                    // and groups are passed as their id strings only.
                    val mom = Moment(now, "user", DB.getMomentsSetting("username")?.settingValue ?: "我", DB.getMomentsSetting("avatarImage")?.settingValue ?: "/static/logo_96.png", trimmedText, selectedImagesRef.value, locationTextRef.value, userAtListRef.value.map(fun(item): String {
                        return item.id
                    }), now, selectedAuthorityRef.value, selectedGroupsRef.value.map(fun(item): String {
                        return item.id
                    }))
                    // The result is force-cast to Boolean, so a non-Boolean return value throws
                    // here, after the loading indicator was shown and before hideLoading runs.
                    val published = Moments.publishMoment(mom) as Boolean
                    hideLoading()
                    showToast(ShowToastOptions(title = if (published) "发布成功" else "发布失败，请重试", icon = if (published) "success" else "error", position = "bottom"))
                    // The page is left only on success; after a failure the draft stays in place
                    // so the user can retry.
                    if (published) {
                        navigateBack(null)
                    }
                }))
            }
            // cut the text down to the maximum length
            val limitMsgText = fun() {
                // For example, pasting text that gives 503 units triggers this, and substring(0,
                // 500) keeps the first 500; at 500 or fewer nothing changes.
                if (charCountComputed.value > MAX_TEXT_LENGTH) {
                    msgTextRef.value = msgTextRef.value.substring(0, MAX_TEXT_LENGTH)
                }
            }
            val choosePic = fun() {
                // Only the remaining room is requested: with 4 images selected, needNum is 5; at 9
                // images nothing is opened.
                val needNum = MAX_IMAGES - selectedImagesRef.value.length
                if (needNum > 0) {
                    // The success callback pushes each returned URL onto the list, and the error
                    // callback forwards the message to showError.
                    uploadImage(needNum, _uA(
                        "album",
                        "camera"
                    ), 800, 80, fun(url: String) {
                        selectedImagesRef.value.push(url)
                    }, fun(msg) {
                        showError(msg)
                    })
                }
            }
            val showAtPopup = fun() {
                // Lists every character from DB as a candidate with selected set to false, as
                // fresh objects, so changes made in the dialog are thrown away if it is closed
                // without confirming.
                val candidates = DB.getCharacters().map(fun(character): AtItem {
                    return AtItem(id = character.id, name = character.name, avatarUrl = character.avatarUrl, selected = false)
                })
                // Marks again the characters that are already mentioned, matched by id; a
                // mentioned id that no longer exists in DB finds no candidate and is skipped.
                for (item in userAtListRef.value) {
                    val candidate = candidates.find(fun(u): Boolean {
                        return u.id == item.id
                    })
                    candidate?.selected = true
                }
                // The new list replaces the working list before the dialog opens, so it always
                // shows the current DB characters.
                replyToUsersRef.value = candidates
                showAtCharacterPopupRef.value = true
            }
            val getAuthorityLabel = fun(value: String, groups: UTSArray<GroupItem>): String? {
                // Example: "partial" with groups named A and B gives "A、B" followed by the
                // "visible" suffix; "partial" with no groups falls back to the map label.
                if (value == "partial" && groups.length > 0) {
                    return groups.map(fun(it): String {
                        return it.name
                    }).join("、") + "可见"
                }
                // Any other key is looked up in AUTHORITY_MAP; a key that is not in the map yields
                // null, and the cell then shows no label.
                return AUTHORITY_MAP.get(value)
            }
            val showAuthorityPopup = fun() {
                // Seeds the dialog drafts from the confirmed values, so the dialog opens showing
                // the current choice.
                threadAuthorityRef.value = selectedAuthorityRef.value
                // slice() gives a new array, so toggling groups in the dialog leaves
                // selectedGroupsRef as it is until confirm.
                threadGroupsRef.value = selectedGroupsRef.value.slice()
                showReplyAuthorityPopupRef.value = true
            }
            val getCharacterGroupList = fun(): UTSArray<GroupItem> {
                // Default groups are left out; only id and name are kept. It queries DB on every
                // call, and the render function calls it on every redraw while "partial" is
                // chosen.
                return DB.getCharacterGroups().filter(fun(g): Boolean {
                    return !g.isDefault
                }).map(fun(g): GroupItem {
                    return GroupItem(id = g.id, name = g.name)
                })
            }
            val isGroupSelected = fun(item: GroupItem, groups: UTSArray<GroupItem>): Boolean {
                // Membership is decided by id, not by object identity, because
                // getCharacterGroupList creates new GroupItem objects on each call.
                return groups.findIndex(fun(g): Boolean {
                    return g.id == item.id
                }) >= 0
            }
            val toggleGroupSelection = fun(item: GroupItem) {
                // Removes the group if its id is already in the draft, otherwise adds it, so two
                // clicks return the draft to its previous state.
                val index = threadGroupsRef.value.findIndex(fun(g): Boolean {
                    return g.id == item.id
                })
                if (index >= 0) {
                    threadGroupsRef.value.splice(index, 1)
                } else {
                    threadGroupsRef.value.push(item)
                }
            }
            // Called on each re-render; it resolves the UI components by tag and rebuilds the
            // whole tree from the current ref values.
            return fun(): Any? {
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
                val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val _component_tw_image = resolveEasyComponent("tw-image", GenUniModulesTwUiComponentsTwImageTwImageClass)
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
                val _component_x_cell = resolveEasyComponent("x-cell", GenUniModulesTmxUiComponentsXCellXCellClass)
                val _component_x_avatar_group = resolveEasyComponent("x-avatar-group", GenUniModulesTmxUiComponentsXAvatarGroupXAvatarGroupClass)
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                val _component_tw_modal = resolveEasyComponent("tw-modal", GenUniModulesTwUiComponentsTwModalTwModalClass)
                val _component_x_image = resolveEasyComponent("x-image", GenUniModulesTmxUiComponentsXImageXImageClass)
                val _component_x_radio = resolveEasyComponent("x-radio", GenUniModulesTmxUiComponentsXRadioXRadioClass)
                val _component_x_checkbox = resolveEasyComponent("x-checkbox", GenUniModulesTmxUiComponentsXCheckboxXCheckboxClass)
                // The root fragment holds the navbar, the scrolling form, and three modals that
                // are always in the tree and shown through their show prop.
                return _cE(Fragment, null, _uA(
                    _cV(_component_x_navbar, _uM("bg-color" to "light.nav.bg", "title" to "发表动态"), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "flex flex-row flex-row-center-end pa-16", "onClick" to publish), _uA(
                                _cV(_component_x_button, _uM("size" to "mini", "color" to "light.primary"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA("发表")
                                }), "_" to 1))
                            ))
                        )
                    }), "_" to 1)),
                    _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false, "show-scrollbar" to false), _uA(
                        _cV(_component_x_sheet, _uM("padding" to _uA(
                            "0"
                        ), "margin" to _uA(
                            "0"
                        ), "round" to _uA(
                            "0"
                        ), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_x_input, _uM("class" to "mt-10 ml-10 mr-10", "modelValue" to unref(msgTextRef), "onUpdate:modelValue" to fun(`$event`: String) {
                                    trySetRefValue(msgTextRef, `$event`)
                                }, "type" to "textarea", "height" to "200rpx", "focusBorder" to _uA(
                                    "0",
                                    "",
                                    "",
                                    ""
                                ), "onInput" to limitMsgText), null, 8, _uA("modelValue")),
                                _cV(_component_x_text, _uM("class" to "fulled mt-10 pl-10 pr-10", "style" to _nS(_uM("text-align" to "right"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    // Shows the live count against the limit, for example
                                    // "37/500".
                                    return _uA(
                                        _tD(unref(charCountComputed)) + "/" + _tD(MAX_TEXT_LENGTH)
                                    )
                                }), "_" to 1), 8, _uA("style")),
                                _cE("view", _uM("class" to "flex flex-row flex-row-center-start flex-wrap mt-10 ml-10 mr-10"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(selectedImagesRef), fun(item: String, index: Number, __index: Number, _cached: Any?): Any {
                                        return _cE("view", _uM("order" to index, "class" to "flex flex-col flex-col-center-center img-item"), _uA(
                                            _cV(_component_tw_image, _uM("src" to item, "model" to "aspectFill"), null, 8, _uA(
                                                "src"
                                            ))
                                        ), 8, _uA(
                                            "order"
                                        ))
                                    }), 256),
                                    if (unref(selectedImagesRef).length < MAX_IMAGES) {
                                        _cE("view", _uM("key" to 0, "class" to "flex flex-col flex-col-center-center img-item", "onClick" to choosePic), _uA(
                                            _cV(_component_x_icon, _uM("name" to "add-fill", "fontSize" to "34", "color" to "#8F8E89", "darkColor" to "#8F8E89"))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cV(_component_x_cell, _uM("titleSize" to "14", "color" to "transparent", "darkColor" to "transparent", "title" to "所在位置", "icon" to "map-pin-2-line", "label" to unref(locationTextRef), "onClick" to fun() {
                                    locationPopupVisibleRef.value = true
                                }), null, 8, _uA(
                                    "label",
                                    "onClick"
                                )),
                                _cV(_component_x_cell, _uM("titleSize" to "14", "color" to "transparent", "darkColor" to "transparent", "title" to "提醒谁看", "icon" to "at-line", "onClick" to showAtPopup), _uM("right" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cV(_component_x_avatar_group, _uM("flat" to true, "gutter" to "3", "showCount" to false, "list" to unref(userAtListRef).map(fun(item): String {
                                            return item.avatarUrl
                                        })), null, 8, _uA(
                                            "list"
                                        ))
                                    )
                                }), "_" to 1)),
                                _cV(_component_x_cell, _uM("titleSize" to "14", "color" to "transparent", "darkColor" to "transparent", "title" to "谁可以看", "icon" to "eye-line", "label" to getAuthorityLabel(unref(selectedAuthorityRef), unref(selectedGroupsRef)), "onClick" to showAuthorityPopup), null, 8, _uA(
                                    "label"
                                ))
                            )
                        }), "_" to 1))
                    )),
                    _cV(_component_tw_modal, _uM("show" to unref(locationPopupVisibleRef), "onUpdate:show" to fun(value: Boolean) {
                        trySetRefValue(locationPopupVisibleRef, value)
                    }, "title" to "所在位置", "onConfirm" to fun() {
                        // Confirm copies the typed text into the form; closing any other way
                        // leaves the previous location in place.
                        locationTextRef.value = unref(locationInputRef)
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cV(_component_x_input, _uM("modelValue" to unref(locationInputRef), "onUpdate:modelValue" to fun(`$event`: String) {
                                trySetRefValue(locationInputRef, `$event`)
                            }, "adjustPosition" to false, "placeholder" to "请输入所在位置"), null, 8, _uA("modelValue"))
                        )
                    }), "_" to 1), 8, _uA(
                        "show",
                        "onConfirm"
                    )),
                    _cV(_component_tw_modal, _uM("show" to unref(showAtCharacterPopupRef), "onUpdate:show" to fun(value: Boolean) {
                        // The mention modal lists the working candidates and toggles their
                        // selected flag.
                        trySetRefValue(showAtCharacterPopupRef, value)
                    }, "title" to "提醒谁看", "onConfirm" to fun() {
                        // Confirm keeps only the candidates that are marked selected; with none
                        // marked, all mentions are cleared.
                        userAtListRef.value = unref(replyToUsersRef).filter(fun(it): Boolean {
                            return it.selected
                        })
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("scroll-view", _uM("class" to "fulled", "style" to _nS(_uM("max-height" to "560rpx")), "bounces" to false, "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "fulled flex flex-col flex-col-center-center"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(replyToUsersRef), fun(item: AtItem, index: Number, __index: Number, _cached: Any?): Any {
                                        // Tapping anywhere on the row flips the flag, and the
                                        // radio button reflects the same flag.
                                        return _cE("view", _uM("key" to item.id, "class" to "flex flex-row flex-row-center-between mb-10 chara-item", "onClick" to fun() {
                                            item.selected = !item.selected
                                        }), _uA(
                                            _cE("view", _uM("class" to "flex flex-row flex-row-center-start"), _uA(
                                                _cV(_component_x_image, _uM("width" to "80rpx", "height" to "80rpx", "round" to "80rpx", "preview" to false, "src" to item.avatarUrl), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cV(_component_x_text, _uM("class" to "ml-10"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _tD(item.name)
                                                    )
                                                }), "_" to 2), 1024)
                                            )),
                                            _cV(_component_x_radio, _uM("modelValue" to item.selected, "onUpdate:modelValue" to fun(value: Boolean) {
                                                item.selected = value
                                            }, "value" to true, "unCheckValue" to false, "color" to "light.primary"), null, 8, _uA(
                                                "modelValue",
                                                "onUpdate:modelValue"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            ), 4)
                        )
                    }), "_" to 1), 8, _uA(
                        "show",
                        "onConfirm"
                    )),
                    _cV(_component_tw_modal, _uM("show" to unref(showReplyAuthorityPopupRef), "onUpdate:show" to fun(value: Boolean) {
                        // The visibility modal lists the AUTHORITY_MAP options and, for "partial",
                        // the selectable groups.
                        trySetRefValue(showReplyAuthorityPopupRef, value)
                    }, "title" to "谁可以看", "onConfirm" to fun() {
                        // Confirm commits the draft visibility key first, then decides which
                        // groups to keep based on that same key.
                        selectedAuthorityRef.value = unref(threadAuthorityRef)
                        // Groups survive only with "partial": picking groups, switching to
                        // "public" and confirming leaves an empty group list.
                        selectedGroupsRef.value = if (unref(threadAuthorityRef) == "partial") {
                            unref(threadGroupsRef)
                        } else {
                            UTSArray<GroupItem>()
                        }
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("scroll-view", _uM("class" to "fulled", "style" to _nS(_uM("max-height" to "560rpx")), "bounces" to false, "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "fulled"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(AUTHORITY_MAP), fun(entry: UTSArray<Any?>, index: Number, __index: Number, _cached: Any?): Any {
                                        var key = entry[0]
                                        var label = entry[1]
                                        return _cE("view", _uM("key" to key, "class" to "flex flex-row flex-row-center-between mb-10 chara-item", "onClick" to fun() {
                                            // Tapping a row selects its key; the cast is needed
                                            // because the entry elements are typed Any?.
                                            threadAuthorityRef.value = key as String
                                        }), _uA(
                                            _cE("view", _uM("class" to "flex flex-row flex-row-center-start"), _uA(
                                                _cE("view", _uM("class" to "flex flex-col flex-col-center-start"), _uA(
                                                    if (key == "public") {
                                                        _cV(_component_x_icon, _uM("key" to 0, "name" to "home-line", "fontSize" to "20"))
                                                    } else if (key == "private") {
                                                        _cV(_component_x_icon, _uM("key" to 1, "name" to "lock-line", "fontSize" to "20"))
                                                    } else if (key == "partial") {
                                                        _cV(_component_x_icon, _uM("key" to 2, "name" to "group-line", "fontSize" to "20"))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                )),
                                                _cE("view", _uM("class" to "ml-12 flex flex-col flex-col-start-start"), _uA(
                                                    _cV(_component_x_text, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _tD(label)
                                                        )
                                                    }), "_" to 2), 1024),
                                                    if (key == "public") {
                                                        _cV(_component_x_text, _uM("key" to 0, "fontSize" to "12", "color" to "dark.info", "darkColor" to "dark.info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "所有人都可以看到"
                                                            )
                                                        }), "_" to 1))
                                                    } else if (key == "private") {
                                                        _cV(_component_x_text, _uM("key" to 1, "fontSize" to "12", "color" to "dark.info", "darkColor" to "dark.info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "只有自己可以看到"
                                                            )
                                                        }), "_" to 1))
                                                    } else if (key == "partial") {
                                                        _cV(_component_x_text, _uM("key" to 2, "fontSize" to "12", "color" to "dark.info", "darkColor" to "dark.info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                "选择特定分组可见"
                                                            )
                                                        }), "_" to 1))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            )),
                                            _cV(_component_x_radio, _uM("modelValue" to unref(threadAuthorityRef), "onUpdate:modelValue" to fun(`$event`: String) {
                                                trySetRefValue(threadAuthorityRef, `$event`)
                                            }, "value" to key, "color" to "light.primary"), null, 8, _uA(
                                                "modelValue",
                                                "value"
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    }), 128),
                                    if (unref(threadAuthorityRef) == "partial") {
                                        _cE("view", _uM("key" to 0, "class" to "mt-10"), _uA(
                                            _cE("view", _uM("class" to "flex flex-col flex-col-center-start mb-10"), _uA(
                                                _cV(_component_x_text, _uM("class" to "text-weight-b"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        "选择可见分组"
                                                    )
                                                }), "_" to 1))
                                            )),
                                            _cE(Fragment, null, RenderHelpers.renderList(getCharacterGroupList(), fun(item: GroupItem, index: Number, __index: Number, _cached: Any?): Any {
                                                return _cE("view", _uM("class" to "flex flex-row flex-row-center-between mb-10 chara-item", "key" to item.id, "onClick" to fun() {
                                                    toggleGroupSelection(item)
                                                }), _uA(
                                                    _cE("view", _uM("class" to "flex flex-col flex-col-center-start"), _uA(
                                                        _cV(_component_x_text, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _tD(item.name)
                                                            )
                                                        }), "_" to 2), 1024)
                                                    )),
                                                    if (isTrue(isGroupSelected(item, unref(threadGroupsRef)))) {
                                                        _cV(_component_x_checkbox, _uM("key" to 0, "modelValue" to true, "value" to true, "unCheckValue" to false, "color" to "light.primary"))
                                                    } else {
                                                        _cV(_component_x_checkbox, _uM("key" to 1, "modelValue" to false, "value" to true, "unCheckValue" to false, "color" to "light.primary"))
                                                    }
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            }), 128)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ), 4)
                        )
                    }), "_" to 1), 8, _uA(
                        "show",
                        "onConfirm"
                    ))
                ), 64)
            }
        }
        /**
         * Combines this page's styles0 with GenApp.styles once, on first access, and reuses the
         * result after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * img-item gives a 226rpx square image tile with a light background; chara-item gives rows
         * a transparent 4rpx border, 10rpx padding and 20rpx corners.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("img-item" to _pS(_uM("width" to "226rpx", "height" to "226rpx", "marginTop" to 0, "marginRight" to "5rpx", "marginBottom" to "10rpx", "marginLeft" to "5rpx", "backgroundColor" to "#F3EEE6")), "chara-item" to _pS(_uM("borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "paddingTop" to "10rpx", "paddingRight" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "10rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")))
            }
        /**
         * Empty component options: this page declares no props, emits, injections or local
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
