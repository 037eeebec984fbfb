/*
 * Character edit page. setup creates refs for the form, fills them in onLoad from the stored
 * character when an id is given, and renders a scroll view of inputs plus a full-screen cropper
 * that appears on demand. Greetings are edited in globalStore.editGreetings, which onLoad replaces
 * with fresh copies on each load. Saving first writes the name and group into the database row by
 * id, or inserts a new row. It then calls Characters.saveCharacter with that name to store the
 * bio, avatar, color and greetings. The constructor only wires page lifecycle events to emits and
 * to statistics hooks.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.ShowModalOptions
import io.dcloud.uniapp.extapi.ShowModalSuccess
import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onResize
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 角色编辑页 /pages/chat/character[?id=]：名字、人设、头像（裁剪）、颜色、分组和开场白。
 * 有 id 时编辑已有角色，否则新建；保存经 Characters.saveCharacter，它发出 chara.save。
 */
open class GenPagesChatCharacter : Page {
    /**
     * Registers two sets of lifecycle hooks on the same instance. The first set forwards page
     * events through $emit and keeps xProvitae up to date. The second set reports load, show, hide
     * and unload to stat_instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            // This is stored before the emit, so listeners that read xProvitae.scrollTop see the
            // new offset.
            xProvitae.scrollTop = options.scrollTop
            val pages = getCurrentPages()
            // With no pages on the stack there is no route to report, so nothing is emitted.
            if (numberEquals(pages.length, 0)) {
                return
            }
            // The last entry of getCurrentPages is the current page, and its route goes out with
            // the offset.
            `$emit`("onPageScroll", _uO("top" to options.scrollTop, "page" to pages[pages.length - 1].route))
        }, __ins)
        onResize(fun(options: OnResizeOptions) {
            `$emit`("onResize", fun() {})
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            // Serializing and parsing again turns the load options into a UTSJSONObject; if
            // parsing yields null, an empty object is stored instead.
            xProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(options)!!) ?: UTSJSONObject()
            `$emit`("onLoad", fun() {})
        }, __ins)
        onPageHide(fun() {
            `$emit`("onHide", fun() {})
        }, __ins)
        onReady(fun() {
            `$emit`("onReady", fun() {})
            // pageReady becomes true only after the onReady event has been emitted.
            xProvitae.pageReady = true
        }, __ins)
        onPageShow(fun() {
            `$emit`("onShow", fun() {})
        }, __ins)
        // The hooks below capture _this so that stat_instance receives the page object itself.
        val _this = this
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(_this)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(_this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(_this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(_this)
        }, __ins)
    }
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // The page's i18n data is taken from xConfig.i18n at the moment data() runs.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }
    companion object {
        /**
         * 角色主题色可选值
         */
        val colorOptions: UTSArray<String> = _uA("#4DABF7", "#FF6B6B", "#FFA94D", "#FFD43B", "#69DB7C", "#9775FA", "#F783AC", "#868E96")

        var setup: (GenPagesChatCharacter) -> Any? = fun(__props: GenPagesChatCharacter): Any? {
            // setup relies on running during component creation; the current instance is asserted
            // to be non-null.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesChatCharacter
            val _cache = __ins.renderCache
            // The title starts out as for a new character; onLoad switches it when an id is given.
            val title = ref<String>("新建角色")
            val characterId = ref<String>("")
            val name = ref<String>("")
            val bio = ref<String>("")
            val avatarUrl = ref<String>("")
            // A new character gets the first color option. An existing one replaces it with its
            // stored color unless that color is empty.
            val color = ref<String>(colorOptions[0])
            val groupId = ref<String>("")
            val groups = ref<UTSArray<CharacterGroup>>(_uA<CharacterGroup>())
            // cropSrc is the image fed to the cropper. It is set from the picked file and later
            // follows the cropped or loaded avatar.
            val cropSrc = ref<String>("")
            val showCropper = ref(false)
            // 编辑中的开场白放在 globalStore.editGreetings，打开页面时重置
            val setName = fun(value: String) {
                // setName and setBio are the update handlers of the two inputs. They store the
                // text untrimmed, so trimming happens only in save.
                name.value = value
            }
            val setBio = fun(value: String) {
                bio.value = value
            }
            val pickImage = fun() {
                // Only one image is requested, and only the path of the first temp file is used.
                chooseImage(ChooseImageOptions(count = 1, success = fun(res: ChooseImageSuccess) {
                    cropSrc.value = res.tempFiles[0].path
                    showCropper.value = true
                }, fail = fun(e: IMediaError) {
                    // These two error codes end quietly; any other code is shown in a toast as a
                    // base-10 number.
                    if (numberEquals(e.errCode, 1101001) || numberEquals(e.errCode, 1101008)) {
                        return
                    }
                    showToast(ShowToastOptions(title = "错误: ${e.errCode.toString(10)}", icon = "error", position = "bottom"))
                }))
            }
            // The cropped path becomes both the avatar and the next cropper source, and the
            // cropper closes.
            val onCropConfirm = fun(path: String) {
                avatarUrl.value = path
                cropSrc.value = path
                showCropper.value = false
            }
            val loadGroups = fun() {
                // The group list is re-read from the database on every call.
                groups.value = DB.getCharacterGroups()
                // Example: if groupId is "" or names a group no longer in the list, it falls back
                // to DB.getDefaultCharacterGroupId; an id that matches is kept.
                if (groupId.value == "" || groups.value.findIndex(fun(g: CharacterGroup): Boolean {
                        return g.id == groupId.value
                    }) < 0) {
                    groupId.value = DB.getDefaultCharacterGroupId()
                }
            }
            val addGroup = fun() {
                showModal(ShowModalOptions(title = "新建分组", editable = true, placeholderText = "分组名称", success = fun(res: ShowModalSuccess) {
                    // A null content becomes "", and surrounding spaces are removed before the
                    // check.
                    val groupName = (res.content ?: "").trim()
                    // Cancelling, or confirming a blank name, creates nothing.
                    if (!res.confirm || groupName == "") {
                        return
                    }
                    val group = DB.insertCharacterGroup(groupName)
                    // A group is selected only if one was created; when insertCharacterGroup
                    // returns null the current choice stays. loadGroups runs in both cases.
                    if (group != null) {
                        groupId.value = group.id
                    }
                    loadGroups()
                }))
            }
            val addGreeting = fun() {
                // Names count on from the current length: with two greetings the new one is
                // "开场白3". Its message text starts empty.
                globalStore.editGreetings.push(Greeting("开场白" + (globalStore.editGreetings.length + 1), ""))
            }
            val removeGreeting = fun(index: Number) {
                // A new filtered array replaces the old one instead of removing in place. Indices
                // are compared as Int, so 2.0 and 2 match.
                globalStore.editGreetings = globalStore.editGreetings.filter(fun(_: Greeting, i: Number): Boolean {
                    return i.toInt() != index.toInt()
                })
            }
            val save = fun() {
                // The trimmed name is what gets checked and saved.
                val n = name.value.trim()
                if (n == "") {
                    showToast(ShowToastOptions(title = "请输入角色名称", icon = "error", position = "bottom"))
                    return
                }
                // The lookup is by name. A match with a different id blocks the save, while a
                // character edited without renaming finds itself and passes.
                val same = DB.getCharacterByName(n)
                if (same != null && same.id != characterId.value) {
                    showToast(ShowToastOptions(title = "角色名称已存在", icon = "error", position = "bottom"))
                    return
                }
                // 名字和分组按 id 写好（saveCharacter 按名字找到这一行再保存其余内容）
                val old = if (characterId.value != "") DB.getCharacter(characterId.value) else null
                // For an existing row, the name and group are written by id first, because
                // saveCharacter later finds the row by the new name.
                if (old != null) {
                    val oldGroupId = old.groupId
                    old.name = n
                    old.groupId = groupId.value
                    DB.saveCharacterRow(old)
                    // When the group changes, chara.delete is emitted with the old group id, so
                    // that listeners can remove the row from its former group.
                    if (oldGroupId != groupId.value) {
                        // 换了分组：先让好友列表从原分组里移除这一行
                        `$emit`("chara.delete", GroupChara(old.id, n, old.bio, old.avatarUrl, oldGroupId))
                    }
                } else {
                    // A new character gets an id made of "c", the current milliseconds and four
                    // random characters. Bio and avatar start empty and the voice fields get
                    // defaults; saveCharacter then fills in the rest by name.
                    DB.saveCharacterRow(Character(id = "c" + Date.now().toLong().toString() + generateRandomString(4), name = n, bio = "", greetings = _uA<Greeting>(), voiceId = "", voiceSpeed = 1.0, languageBoost = "auto", avatarUrl = "", color = color.value, groupId = groupId.value, lastMomentTime = 0))
                }
                // The greetings passed are whatever globalStore.editGreetings holds at this
                // moment.
                val saved = Characters.saveCharacter(n, bio.value, avatarUrl.value, color.value, globalStore.editGreetings)
                // The toast text depends on whether an existing row was found and whether
                // saveCharacter reported success.
                showToast(ShowToastOptions(title = if (saved) (if (old != null) "角色 " + n + " 已更新！" else "角色 " + n + " 创建成功！") else "保存角色时发生错误", icon = if (saved) "success" else "error", position = "bottom"))
                if (saved) {
                    // On failure the page stays open, so the input is not lost.
                    navigateBack(null)
                }
            }
            onLoad(fun(options: OnLoadOptions) {
                val list = _uA<Greeting>()
                val idParam = options["id"]
                // A missing or empty id means a new character.
                if (idParam != null && idParam != "") {
                    characterId.value = idParam
                    title.value = "编辑角色"
                    // If no character matches the id, the form stays empty while the title and
                    // characterId still indicate editing.
                    val c = DB.getCharacter(idParam)
                    if (c != null) {
                        name.value = c.name
                        bio.value = c.bio
                        avatarUrl.value = c.avatarUrl
                        cropSrc.value = c.avatarUrl
                        // An empty stored color keeps the default from colorOptions.
                        if (c.color != "") {
                            color.value = c.color
                        }
                        groupId.value = c.groupId
                        // Each greeting is copied into a new Greeting, so edits on this page do
                        // not touch the loaded character's greetings until save.
                        for (g in c.greetings) {
                            list.push(Greeting(g.name, g.messages))
                        }
                    }
                } else {
                    title.value = "新建角色"
                }
                // This always replaces the list, so greetings left from an earlier visit to this
                // page do not carry over.
                globalStore.editGreetings = list
                // This runs after groupId is filled, so a stored group that no longer exists falls
                // back to the default.
                loadGroups()
            })
            // The render function resolves the components on each render and builds the page tree.
            return fun(): Any? {
                val navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass)
                val text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
                val image = resolveEasyComponent("x-image", GenUniModulesTmxUiComponentsXImageXImageClass)
                val button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass)
                val input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass)
                val sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
                val imageResizer = resolveEasyComponent("x-image-resizer", GenUniModulesTmxUiComponentsXImageResizerXImageResizerClass)
                // Helper that builds the bold section label shown above each field.
                val label = fun(s: String): Any {
                    return _cV(text, _uM("class" to "text-weight-b mt-20 mb-8"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(s)
                    }), "_" to 1))
                }
                return _cE(Fragment, null, _uA(
                    _cV(navbar, _uM("bg-color" to "light.nav.bg", "title" to unref(title)), null, 8, _uA("title")),
                    _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false, "show-scrollbar" to false), _uA(
                        _cV(sheet, _uM("margin" to _uA("20rpx", "20rpx", "20rpx", "0")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "group flex flex-col flex-col-center-center"), _uA(
                                    label("头像"),
                                    _cV(image, _uM("class" to "mt-16 mb-20", "src" to unref(avatarUrl), "style" to _nS(_uM("width" to "100rpx", "height" to "100rpx", "border-radius" to "100rpx"))), null, 8, _uA("src")),
                                    _cV(button, _uM("block" to true, "onClick" to pickImage), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA("上传头像")
                                    }), "_" to 1))
                                )),
                                label("角色名称"),
                                _cV(input, _uM("modelValue" to unref(name), "placeholder" to "请输入角色名称", "onUpdate:modelValue" to setName), null, 8, _uA("modelValue")),
                                label("人设描述"),
                                _cV(input, _uM("modelValue" to unref(bio), "height" to "120", "type" to "textarea", "placeholder" to "请输入角色的人设", "onUpdate:modelValue" to setBio), null, 8, _uA("modelValue")),
                                label("主题色"),
                                _cE("view", _uM("class" to "flex flex-row flex-wrap"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(colorOptions, fun(c: String, index: Number, __index: Number, _cached: Any?): Any {
                                        // Each swatch is keyed by its color. The active class
                                        // marks the selected swatch, and a tap selects it.
                                        return _cE("view", _uM("key" to c, "id" to ("color-" + c), "class" to _nC(_uA("swatch", _uM("swatch-active" to (unref(color) == c)))), "style" to _nS(_uM("backgroundColor" to c)), "onClick" to fun() {
                                            color.value = c
                                        }), null, 14, _uA("id", "onClick"))
                                    }), 128)
                                )),
                                label("分组"),
                                _cE("view", _uM("class" to "flex flex-row flex-wrap"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(groups), fun(g: CharacterGroup, index: Number, __index: Number, _cached: Any?): Any {
                                        // The selected group chip also gets a check-mark prefix.
                                        return _cE("text", _uM("key" to g.id, "class" to _nC(_uA("chip", _uM("chip-active" to (unref(groupId) == g.id)))), "onClick" to fun() {
                                            groupId.value = g.id
                                        }), (if (unref(groupId) == g.id) "✓ " else "") + _tD(g.name), 10, _uA("onClick"))
                                    }), 128),
                                    _cE("text", _uM("class" to "chip", "onClick" to addGroup), "+ 新建分组")
                                )),
                                label("开场白"),
                                _cE(Fragment, null, RenderHelpers.renderList(globalStore.editGreetings, fun(g: Greeting, index: Number, __index: Number, _cached: Any?): Any {
                                    // Greetings are keyed by index, so removing one shifts the
                                    // keys of all those after it.
                                    return _cE("view", _uM("key" to index, "class" to "greeting"), _uA(
                                        _cE("view", _uM("class" to "flex flex-row flex-between"), _uA(
                                            _cE("text", _uM("class" to "greeting-title"), "开场白 " + (index.toInt() + 1)),
                                            _cE("text", _uM("class" to "greeting-remove", "onClick" to fun() {
                                                removeGreeting(index)
                                            }), "删除开场白")
                                        )),
                                        _cV(input, _uM("modelValue" to g.name, "placeholder" to "开场白名称", "onUpdate:modelValue" to fun(v: String) {
                                            // This writes straight into the Greeting object held
                                            // in globalStore.editGreetings.
                                            g.name = v
                                        }), null, 8, _uA("modelValue")),
                                        _cV(input, _uM("class" to "mt-8", "modelValue" to g.messages, "height" to "80", "type" to "textarea", "placeholder" to "开场白内容（每行一条消息）", "onUpdate:modelValue" to fun(v: String) {
                                            g.messages = v
                                        }), null, 8, _uA("modelValue"))
                                    ))
                                }), 128),
                                _cV(button, _uM("class" to "mt-12", "block" to true, "skin" to "outline", "onClick" to addGreeting), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA("添加开场白")
                                }), "_" to 1)),
                                _cV(button, _uM("class" to "mt-20", "block" to true, "onClick" to save), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA("保存角色")
                                }), "_" to 1))
                            )
                        }), "_" to 1))
                    )),
                    _cE("view", _uM("class" to "imgresize resizer", "style" to _nS(_uA(
                        _uM("flex" to "1", "background-color" to "#000000"),
                        _uM("display" to if (unref(showCropper)) "" else "none")
                    ))), _uA(
                        if (unref(showCropper)) {
                            // The cropper is created only while showCropper is true; otherwise the
                            // surrounding view is hidden with display none. compress 0.7 is passed
                            // to the cropper.
                            _cV(imageResizer, _uM("key" to 0, "class" to "imgresize", "compress" to 0.7, "src" to unref(cropSrc), "onConfirm" to onCropConfirm, "onCancel" to fun() {
                                // Cancelling only closes the cropper; avatarUrl keeps its previous
                                // value.
                                showCropper.value = false
                            }), null, 8, _uA("src", "onCancel"))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 4)
                ), 64)
            }
        }
        /**
         * Built once, on first use, by combining this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, emits, injections or local components.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // This getter builds a new map on each access; styles reads it only once through
                // the lazy value.
                return _uM(
                    "group" to _pS(_uM("borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")),
                    "swatch" to _pS(_uM("width" to "56rpx", "height" to "56rpx", "marginRight" to "16rpx", "marginBottom" to "12rpx", "borderTopLeftRadius" to "56rpx", "borderTopRightRadius" to "56rpx", "borderBottomRightRadius" to "56rpx", "borderBottomLeftRadius" to "56rpx", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "transparent", "borderRightColor" to "transparent", "borderBottomColor" to "transparent", "borderLeftColor" to "transparent")),
                    "swatch-active" to _pS(_uM("borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")),
                    "chip" to _pS(_uM("fontSize" to "13px", "paddingTop" to "8rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "marginRight" to "16rpx", "marginBottom" to "12rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.2)", "borderRightColor" to "rgba(0,0,0,0.2)", "borderBottomColor" to "rgba(0,0,0,0.2)", "borderLeftColor" to "rgba(0,0,0,0.2)", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")),
                    "chip-active" to _pS(_uM("borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")),
                    "greeting" to _pS(_uM("marginTop" to "12rpx", "paddingTop" to "16rpx", "paddingBottom" to "16rpx", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.1)")),
                    "greeting-title" to _pS(_uM("fontSize" to "13px", "color" to "#666666", "marginBottom" to "8rpx")),
                    "greeting-remove" to _pS(_uM("fontSize" to "13px", "color" to "#ff3b30")),
                    "imgresize" to _pS(_uM("width" to "100%", "height" to "100%")),
                    "resizer" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "zIndex" to 99))
                )
            }
    }
}

/**
 * Registers the page. Its options come from the companion fields, and setup delegates to
 * GenPagesChatCharacter.setup with the created instance.
 */
val GenPagesChatCharacterClass = CreateVueComponent(GenPagesChatCharacter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesChatCharacter.inheritAttrs, inject = GenPagesChatCharacter.inject, props = GenPagesChatCharacter.props, propsNeedCastKeys = GenPagesChatCharacter.propsNeedCastKeys, emits = GenPagesChatCharacter.emits, components = GenPagesChatCharacter.components, styles = GenPagesChatCharacter.styles, hasSetup = true, setup = fun(component: VueComponent): Any? {
        return GenPagesChatCharacter.setup(component as GenPagesChatCharacter)
    })
}, fun(instance, renderer): GenPagesChatCharacter {
    return GenPagesChatCharacter(instance, renderer)
})
