/*
 * Builds the chat home page: a navbar, four tab panes switched by a tab bar, and a set of modals
 * for starting a one-to-one or group chat. The constructor registers page lifecycle hooks. These
 * rebroadcast scroll, resize, load, show, hide and ready as global events, and they report load,
 * show, hide and unload to stat_instance. The companion setup creates the reactive state and
 * handlers and returns the render closure, which reads and writes the same refs. A chat starts
 * from the navbar popover menu, goes through one of two action modals and the shared persona
 * picker, and for single chats may pass through the existing-contact warning or the greeting
 * picker before calling Chats.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.rpx2px as uni_rpx2px
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingSuccess

/**
 * Page class whose per-instance behaviour comes from the companion setup closure. The constructor
 * adds only lifecycle hooks bound to the instance passed in.
 */
open class GenPagesChatIndex : Page {
    /**
     * Hooks are registered in this order. The first six forward events, and the last four report
     * to stat_instance. onLoad, onPageShow and onPageHide each get two separate registrations.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions) {
            // The offset is stored on xProvitae before the page-stack check, so it is updated even
            // when the emit below is skipped.
            xProvitae.scrollTop = options.scrollTop;
            val currentPages = getCurrentPages();
            // An empty page stack would make the index below -1, so the event is not emitted in
            // that case.
            if (numberEquals(currentPages.length, 0)) {
                return;
            }
            // The last entry of getCurrentPages is the topmost page. Its route goes into the
            // payload so listeners can tell which page scrolled.
            val route = currentPages[currentPages.length - 1].route;
            // Payload carries "top" with the raw scrollTop and "page" with the route string, for
            // example top 120 and the route of the topmost page.
            uni__emit("onPageScroll", _uO("top" to options.scrollTop, "page" to route));
        }, __ins);
        onResize(fun(options: OnResizeOptions) {
            // The payload is an empty function, so listeners learn only that a resize happened.
            // The resize options are not forwarded.
            uni__emit("onResize", fun() {});
        }, __ins);
        onLoad(fun(options: OnLoadOptions) {
            // Stringifying and reparsing turns the load options into a UTSJSONObject. If parsing
            // yields null, an empty object is stored, so onLoadOpts is not null after this line.
            // The !! throws if stringify returns null.
            xProvitae.onLoadOpts = JSON.parseObject(JSON.stringify(options)!!) ?: UTSJSONObject();
            // Emitted after onLoadOpts is assigned, so a listener that reads xProvitae.onLoadOpts
            // synchronously sees this page's options.
            uni__emit("onLoad", fun() {});
        }, __ins);
        onPageHide(fun() {
            // Only the event name is sent. Nothing about which page was hidden is passed.
            uni__emit("onHide", fun() {});
        }, __ins);
        onReady(fun() {
            uni__emit("onReady", fun() {});
            // pageReady is set only after the onReady event has been emitted, so the flag is still
            // false while the emit call runs.
            xProvitae.pageReady = true;
        }, __ins);
        onPageShow(fun() {
            uni__emit("onShow", fun() {});
        }, __ins);
        onLoad(fun(options: OnLoadOptions) {
            // Separate onLoad registration that hands this page instance to stat_instance. It runs
            // independently of the forwarding hook above.
            stat_instance.onLoad(this);
        }, __ins);
        onPageShow(fun() {
            stat_instance.onShow(this);
        }, __ins);
        onPageHide(fun() {
            stat_instance.onHide(this);
        }, __ins);
        onUnload(fun() {
            // Unload is only reported to stat_instance. No global onUnload event is emitted here.
            stat_instance.onUnload(this);
        }, __ins);
    }
    /**
     * Reactive data field backed by $data. Its initial value comes from data() below.
     */
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // Takes xConfig.i18n and casts it to Tmui4xI18nTml. The cast throws at data creation if
        // the value has another type.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml);
    }
    /**
     * Holds the setup closure, the merged styles and the empty component option maps the framework
     * reads for this page.
     */
    companion object {
        /**
         * Runs once per page instance. Every ref and handler below is local to this call and
         * captured by the returned render function, so dialogs and tabs share state only through
         * these closures.
         */
        var setup: (__props: GenPagesChatIndex) -> Any? = fun(__props: GenPagesChatIndex): Any? {
            // The !! assumes setup runs during component creation, when a current instance exists.
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesChatIndex;
            val _cache = __ins.renderCache;
            // Starts as the first tab's title. onTabChange and the onLoad hook below overwrite it
            // so the navbar title follows the active tab.
            val headerTitle = ref("消息");
            // Index into tabItems, from 0 to 3. It selects the visible pane, the navbar's
            // right-hand control and the tab bar's activeIndex.
            val activeTab = ref<Number>(0);
            // Written by the tab bar through onUpdate:autoTabbarHeight. Used as the height in px
            // of the spacer at the end of each scrolling pane, and passed to the moments pane as a
            // prop.
            val tabbarHeight = ref<Number>(0);
            // Each entry pairs a title with an icon key. The key gets "_fill" or "_line" appended
            // to look up the glyph code in tabIconCode, so a key needs both variants there.
            val tabItems = ref<UTSArray<TABBAR_ITEM_INFO>>(
                _uA(
                    TABBAR_ITEM_INFO("消息", "tw_chat"),
                    TABBAR_ITEM_INFO("好友", "tw_chat_contact"),
                    TABBAR_ITEM_INFO("朋友圈", "tw_chat_zone"),
                    TABBAR_ITEM_INFO("我的", "tw_chat_mine")
                )
            );
            // Lookup table read by getString in the tab bar item slot. Keys are an icon key plus a
            // formatFill suffix.
            val tabIconCode: UTSJSONObject = GenPagesChatIndexCompanionSetupTabIconCodeClosure1x1();
            // True only when xStore.xConfig.dark is exactly "dark". Any other value, including an
            // empty one, selects the light tokens.
            val isDark = computed(fun(): Boolean {
                return xStore.xConfig.dark == "dark";
            }
            );
            // Returns a theme token name rather than a resolved color. It is passed as bgColor to
            // the dialog confirm buttons, which receive the token as is.
            val primaryColor = computed(fun(): String {
                return if (isDark.value) {
                    "dark.primary";
                } else {
                    "light.primary";
                }
            }
            );
            // Unlike primaryColor, the token is resolved through getDefaultColor, because the
            // result goes into an inline backgroundColor style.
            val navBg = computed(fun(): String {
                return getDefaultColor(if (isDark.value) {
                    "dark.nav.bg";
                } else {
                    "light.nav.bg";
                });
            }
            );
            // Besides showing the single-chat modal, this flag, together with showGroupDialog,
            // decides whether characterOptions queries DB.
            val showStartDialog = ref(false);
            // Default of 44 is used until onMounted reads the real status bar height. Both chat
            // dialogs pad their header by this value.
            val statusBarHeight = ref<Number>(44);
            // Shared by the single and group flows. onMenuSelect clears it when either dialog
            // opens, so a persona chosen in one flow is not reused in the other.
            val selectedPersona = ref<Persona?>(null);
            // Single-chat choice. It is replaced, not toggled, by pickCharacter, and compared by
            // id when the checkmark and button state are drawn.
            val selectedCharacter = ref<Character?>(null);
            // Group-chat choices. toggleCharacter mutates this array in place, and membership is
            // tested by id.
            val selectedCharacters = ref<UTSArray<Character>>(UTSArray());
            // Visibility of the persona picker. Both the single and group dialogs open it through
            // showCharacterPickerOn.
            val showPersonaPicker = ref(false);
            // Opened by checkCharacterChat when the chosen character has greetings, and closed by
            // afterGreetingPicked.
            val showGreetingPicker = ref(false);
            // Opened by checkCharacterChat when a contact for the character already exists. Its
            // confirm button runs cancelGreeting.
            val showExistingWarning = ref(false);
            val showGroupDialog = ref(false);
            // Bound to the group name input. An empty string disables the group confirm button and
            // makes startGroupChat return early.
            val groupName = ref("");
            // A plain array, not a ref, so it is rendered once with fixed entries. onMenuSelect
            // matches the ids "1" and "2".
            val menuItems = _uA(
                MenuItem("1", "单聊", "与单个角色进行对话"),
                MenuItem("2", "群聊", "与多个角色同时聊天")
            );
            // Called from the render closure each time the character list slot renders. DB is
            // queried only while one of the two chat dialogs is open, and an empty array is
            // returned otherwise, so closed modals render no rows.
            val characterOptions = fun(): UTSArray<Character> {
                return if (!showStartDialog.value && !showGroupDialog.value) {
                    UTSArray();
                } else {
                    DB.getCharacters();
                };
            };
            // Same pattern as characterOptions: DB.getPersonas is read only while the persona
            // picker is visible.
            val personaOptions = fun(): UTSArray<Persona> {
                return if (!showPersonaPicker.value) {
                    UTSArray();
                } else {
                    DB.getPersonas();
                };
            };
            // Called by the navbar's home icon. null passes no options to navigateBack.
            val goBack = fun() {
                uni_navigateBack(null);
            };
            // Appends the id to the query without encoding. For example, id "42" gives
            // "/pages/chat/chat?id=42". The messages pane and startChatWithGreeting both use this.
            val openChat = fun(id: String) {
                twnav("/pages/chat/chat?id=" + id);
            };
            // null gives "/pages/chat/character" with no query, as used by the add icon on tab 1.
            // An id such as "7" gives "/pages/chat/character?id=7", as used by the characters
            // pane.
            val openCharacter = fun(id: String?) {
                twnav("/pages/chat/character" + (if (id != null) {
                    "?id=" + id;
                } else {
                    "";
                }));
            };
            val openMoment = fun() {
                twnav("/pages/chat/moment");
            };
            // Resets each flow's inputs before opening its dialog, so reopening starts blank.
            // Codes other than "1" and "2" do nothing.
            val onMenuSelect = fun(code: String) {
                if (code == "1") {
                    selectedPersona.value = null;
                    selectedCharacter.value = null;
                    showStartDialog.value = true;
                } else if (code == "2") {
                    // The group flow clears persona, selected list and name. It leaves
                    // selectedCharacter as is, since only the single flow reads it.
                    selectedPersona.value = null;
                    selectedCharacters.value = UTSArray();
                    groupName.value = "";
                    showGroupDialog.value = true;
                }
            };
            // Only hides the modal. Selections stay until the next onMenuSelect resets them.
            val closeStartDialog = fun() {
                showStartDialog.value = false;
            };
            val closeGroupDialog = fun() {
                showGroupDialog.value = false;
            };
            // Single selection: the new character replaces any earlier one.
            val pickCharacter = fun(character: Character) {
                selectedCharacter.value = character;
            };
            // Toggles membership by id, not by object identity, so a row built from a fresh
            // DB.getCharacters result still matches an earlier pick. Example: with [A, B]
            // selected, toggling B finds index 1 and splices it to give [A]. Toggling C then finds
            // -1 and pushes it to give [A, C].
            val toggleCharacter = fun(character: Character) {
                val index = selectedCharacters.value.findIndex(fun(item: Character): Boolean {
                    return item.id == character.id;
                }
                );
                if (index > -1) {
                    selectedCharacters.value.splice(index, 1);
                } else {
                    selectedCharacters.value.push(character);
                }
            };
            val updateGroupName = fun(value: String) {
                groupName.value = value;
            };
            // Opens the persona picker despite its name. Both chat dialogs use it for their
            // persona cell.
            val showCharacterPickerOn = fun() {
                showPersonaPicker.value = true;
            };
            val showCharacterPickerOff = fun() {
                showPersonaPicker.value = false;
            };
            // Choosing a persona also closes the picker, so one tap returns to the dialog
            // underneath.
            val pickPersona = fun(persona: Persona) {
                selectedPersona.value = persona;
                showPersonaPicker.value = false;
            };
            // Delegates to DB. Used by checkCharacterChat to trigger the warning, and by each
            // single-chat row to show the existing-chat label.
            val existsContact = fun(character_id: String): Boolean {
                return DB.existsContact(character_id);
            }
            ;
            // Needs both a character and a persona. Otherwise it returns without closing anything.
            // A null greeting is passed straight through to Chats.startChatWithPersona.
            val startChatWithGreeting = fun(greeting: Greeting?) {
                val character = selectedCharacter.value;
                val persona = selectedPersona.value;
                if (character == null) {
                    return;
                }
                if (persona == null) {
                    return;
                }
                // The start dialog is closed before the loading indicator is requested.
                showStartDialog.value = false;
                // Starting the chat, hiding the indicator and navigating all run inside the
                // showLoading success callback. They happen only once that callback fires, in that
                // order.
                uni_showLoading(ShowLoadingOptions(title = "", success = fun(res: ShowLoadingSuccess) {
                    Chats.startChatWithPersona(persona, character, greeting);
                    uni_hideLoading();
                    // Navigates using the character's id, the same id existsContact and the
                    // warning text use.
                    openChat(character.id);
                }
                ));
            };
            // Decision order: missing selection returns; an existing contact opens the warning and
            // skips the greeting picker; at least one greeting opens the picker; no greetings
            // starts at once with null. The confirm button is disabled when either id is empty,
            // and these null checks cover the same case.
            val checkCharacterChat = fun() {
                val character = selectedCharacter.value;
                val persona = selectedPersona.value;
                if (character == null) {
                    return;
                }
                if (persona == null) {
                    return;
                }
                // Checked before greetings, so a character with greetings and an existing contact
                // still goes to the warning.
                if (existsContact(character.id)) {
                    showExistingWarning.value = true;
                    return;
                }
                if (character.greetings.length > 0) {
                    showGreetingPicker.value = true;
                } else {
                    startChatWithGreeting(null);
                }
            };
            // Validates in the same way as the group confirm button's disabled expression: a
            // non-empty name, a persona and at least two characters. For example, a name with one
            // selected character returns at the length check.
            val startGroupChat = fun() {
                val characters = selectedCharacters.value;
                val persona = selectedPersona.value;
                val title = groupName.value;
                if (title == "") {
                    return;
                }
                if (persona == null) {
                    return;
                }
                if (characters.length < 2) {
                    return;
                }
                // The dialog closes only after validation passes, so an early return leaves it
                // open with its inputs intact.
                showGroupDialog.value = false;
                // createGroupChat and hideLoading run in the showLoading success callback. No
                // navigation follows, so the page stays on the current tab.
                uni_showLoading(ShowLoadingOptions(title = "", success = fun(res: ShowLoadingSuccess) {
                    Chats.createGroupChat(title, persona, characters);
                    uni_hideLoading();
                }
                ));
            };
            // Greeting picker handler. null comes from the final no-greeting row. The picker is
            // closed before the chat starts.
            val afterGreetingPicked = fun(greeting: Greeting?) {
                showGreetingPicker.value = false;
                startChatWithGreeting(greeting);
            };
            // Confirm handler of the existing-chat warning. It hides the warning and starts the
            // chat with a null greeting, which closes the start dialog and navigates to the
            // character's chat.
            val cancelGreeting = fun() {
                showExistingWarning.value = false;
                startChatWithGreeting(null);
            };
            // Maps the tab bar's active flag to a suffix. For example, "tw_chat" with true gives
            // the key "tw_chat_fill", and with false gives "tw_chat_line".
            val formatFill = fun(fill: Boolean): String {
                return if (fill) {
                    "_fill";
                } else {
                    "_line";
                };
            };
            // Keeps the header and the selected pane in step. The index must address an entry of
            // tabItems, and the !! throws if that entry's title is null.
            val onTabChange = fun(index: Number) {
                headerTitle.value = tabItems.value[index].title!!;
                activeTab.value = index;
            };
            // Reads the status bar height once after mount. Dialog headers then use the real value
            // instead of the default 44.
            onMounted(fun() {
                statusBarHeight.value = uni_getWindowInfo().statusBarHeight;
            }
            );
            // Lets the page open on a given tab through an "index" query, for example "?index=2"
            // shows the third tab and its title. Without the parameter the defaults of tab 0 stay.
            onLoad(fun(options: OnLoadOptions) {
                val indexText = options["index"];
                if (indexText != null) {
                    // parseInt converts the query text. The result is used directly as an index
                    // into tabItems.
                    val index = parseInt(indexText);
                    headerTitle.value = tabItems.value[index].title!!;
                    activeTab.value = index;
                }
            }
            );
            // Render closure, re-run whenever a ref it reads changes. The components are resolved
            // again on each run.
            return fun(): Any? {
                val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass);
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass);
                val _component_x_cell = resolveEasyComponent("x-cell", GenUniModulesTmxUiComponentsXCellXCellClass);
                val _component_x_popover = resolveEasyComponent("x-popover", GenUniModulesTmxUiComponentsXPopoverXPopoverClass);
                val _component_x_navbar = resolveEasyComponent("x-navbar", GenUniModulesTmxUiComponentsXNavbarXNavbarClass);
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass);
                val _component_tw_tabbar = resolveEasyComponent("tw-tabbar", GenUniModulesTwUiComponentsTwTabbarTwTabbarClass);
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass);
                val _component_x_action_modal = resolveEasyComponent("x-action-modal", GenUniModulesTmxUiComponentsXActionModalXActionModalClass);
                val _component_x_input = resolveEasyComponent("x-input", GenUniModulesTmxUiComponentsXInputXInputClass);
                val _component_tw_modal = resolveEasyComponent("tw-modal", GenUniModulesTwUiComponentsTwModalTwModalClass);
                // The root fragment's children are, in order: the navbar, four mutually exclusive
                // tab panes, the tab bar, three action modals (single chat, group chat, persona
                // picker) and two tw-modal dialogs (greeting picker, existing-chat warning).
                return _cE(Fragment, null, _uA(
                    _cV(_component_x_navbar, _uM("bg-color" to "light.nav.bg", "showNavBack" to false, "title" to unref(headerTitle)), _uM(
                        "left" to withSlotCtx(fun(): UTSArray<Any> {
                            // Left navbar slot: the home icon's wrapper runs goBack.
                            return _uA(
                                _cE("view", _uM("class" to "flex flex-row flex-row-center-end pa-16", "onClick" to goBack), _uA(
                                    _cV(_component_x_icon, _uM("name" to "home-4-line", "fontSize" to "22"))
                                ))
                            );
                        }
                        ),
                        "right" to withSlotCtx(fun(): UTSArray<Any> {
                            // The right navbar slot holds at most one control for the active tab.
                            // Tab 2 gets an add icon that opens the moment page, tab 1 an add icon
                            // that opens the character page without an id, tab 0 the popover menu,
                            // and tab 3 nothing.
                            return _uA(
                                _cE("view", _uM("class" to "flex flex-row flex-row-center-end pa-16"), _uA(
                                    if (numberEquals(unref(activeTab), 2)) {
                                        _cV(_component_x_icon, _uM("key" to 0, "name" to "add-fill", "fontSize" to "22", "onClick" to openMoment));
                                    } else {
                                        // When the branch is not rendered, a comment node keeps
                                        // the position of this child, so the sibling branches keep
                                        // fixed slots.
                                        _cC("v-if", true);
                                    },
                                    if (numberEquals(unref(activeTab), 1)) {
                                        // The handler wraps openCharacter so it is called with
                                        // null, not with the click event.
                                        _cV(_component_x_icon, _uM("key" to 1, "name" to "add-fill", "fontSize" to "22", "onClick" to fun() {
                                            openCharacter(null);
                                        }
                                        ), null, 8, _uA(
                                            "onClick"
                                        ));
                                    } else {
                                        _cC("v-if", true);
                                    },
                                    if (numberEquals(unref(activeTab), 0)) {
                                        // Popover whose default slot is the trigger button and
                                        // whose menu slot lists menuItems.
                                        _cV(_component_x_popover, _uM("key" to 2, "maskBgColor" to "rgba(0,0,0,0.3)", "showTriangle" to true, "position" to "br", "triangleColor" to "light.bg", "triangleDarkColor" to "dark.bg"), _uM(
                                            "menu" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(menuItems, fun(item: MenuItem, index: Number, __index: Number, _cached: Any?): Any {
                                                        // A bottom border is shown on every row except the
                                                        // last. With the two menu items, row 0 has a border
                                                        // and row 1 does not. A tap passes the item's id to
                                                        // onMenuSelect.
                                                        return _cV(_component_x_cell, _uM("color" to "light.bg", "darkColor" to "dark.bg", "key" to item.id, "show-bottom-border" to !numberEquals(index, menuItems.length - 1), "card" to false, "title" to item.name, "desc" to item.desc, "link" to false, "onClick" to fun() {
                                                            onMenuSelect(item.id);
                                                        }
                                                        ), null, 8, _uA(
                                                            "show-bottom-border",
                                                            "title",
                                                            "desc",
                                                            "onClick"
                                                        ));
                                                    }
                                                    ), 64)
                                                );
                                            }
                                            ),
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Trigger button. Its icon color switches between
                                                // the dark and light text tokens through isDark.
                                                return _uA(
                                                    _cV(_component_x_button, _uM("iconBtn" to true, "fontColor" to (if (unref(isDark)) {
                                                        "dark.txt";
                                                    } else {
                                                        "light.txt";
                                                    }
                                                    ), "icon" to "add-fill", "iconSize" to "22", "bgColor" to "transparent", "border" to 0), null, 8, _uA(
                                                        "fontColor"
                                                    ))
                                                );
                                            }
                                            ),
                                            "_" to 1
                                        ));
                                    } else {
                                        _cC("v-if", true);
                                    }
                                ))
                            );
                        }
                        ),
                        "_" to 1
                    ), 8, _uA(
                        "title"
                    )),
                    if (numberEquals(unref(activeTab), 0)) {
                        // Messages pane. An item click passes its id to openChat. The trailing
                        // view is a spacer whose height is the measured tab bar height in px.
                        _cE("scroll-view", _uM("key" to 0, "class" to "fulled fulled-height", "bounces" to false), _uA(
                            _cV(unref(GenPagesChatMessagesClass), _uM("onItemClick" to openChat)),
                            _cE("view", _uM("style" to _nS(_uM("height" to (unref(tabbarHeight) + "px")))), null, 4)
                        ));
                    } else {
                        _cC("v-if", true);
                    },
                    if (numberEquals(unref(activeTab), 1)) {
                        // Characters pane. onItemClick passes the clicked id to openCharacter,
                        // which adds it to the query.
                        _cE("scroll-view", _uM("key" to 1, "class" to "fulled fulled-height", "bounces" to false), _uA(
                            _cV(unref(GenPagesChatCharactersClass), _uM("onItemClick" to openCharacter)),
                            _cE("view", _uM("style" to _nS(_uM("height" to (unref(tabbarHeight) + "px")))), null, 4)
                        ));
                    } else {
                        _cC("v-if", true);
                    },
                    if (numberEquals(unref(activeTab), 2)) {
                        // Moments pane, not wrapped in a scroll-view. It receives tabbarHeight as
                        // a prop instead of a spacer.
                        _cV(unref(GenPagesChatMomentsClass), _uM("key" to 2, "tabbarHeight" to unref(tabbarHeight)), null, 8, _uA(
                            "tabbarHeight"
                        ));
                    } else {
                        _cC("v-if", true);
                    },
                    if (numberEquals(unref(activeTab), 3)) {
                        // Profile pane. It has no item handler, and it has the same spacer as the
                        // other scrolling panes.
                        _cE("scroll-view", _uM("key" to 3, "class" to "fulled fulled-height", "bounces" to false), _uA(
                            _cV(unref(GenPagesChatProfileClass)),
                            _cE("view", _uM("style" to _nS(_uM("height" to (unref(tabbarHeight) + "px")))), null, 4)
                        ));
                    } else {
                        _cC("v-if", true);
                    },
                    _cV(_component_tw_tabbar, _uM("autoTabbarHeight" to unref(tabbarHeight), "onUpdate:autoTabbarHeight" to fun(`$event`: Number) {
                        // Two-way binding: the tab bar reports its height, and the value flows
                        // back in as autoTabbarHeight and into the pane spacers.
                        trySetRefValue(tabbarHeight, `$event`);
                    }
                    , "list" to unref(tabItems), "outIndex" to -1, "activeIndex" to unref(activeTab), "class" to "tabbar", "bgColor" to "light.tab.bg", "darkBgColor" to "dark.tab.bg", "onChange" to onTabChange), _uM(
                        "item" to withScopedSlotCtx(fun(slotProps: Map<String, Any?>): UTSArray<Any> {
                            // The tab bar supplies isactive and selfindex for each slot use. Each
                            // use builds views for all tab items but shows only the one whose
                            // index equals selfindex. For example, with selfindex 1, four views
                            // are created and only the second is visible.
                            val isactive = slotProps["isactive"];
                            val selfindex = slotProps["selfindex"];
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(tabItems), fun(item: TABBAR_ITEM_INFO, index: Number, __index: Number, _cached: Any?): Any {
                                    // The icon glyph is looked up from tabIconCode with the item's
                                    // key plus the active suffix. The isactive cast throws if the
                                    // slot passes a non-Boolean.
                                    return withDirectives(_cE("view", _uM("class" to "flex-col flex-col-center-center", "key" to item.title), _uA(
                                        _cV(_component_x_icon, _uM("code" to tabIconCode.getString(item.icon + formatFill(isactive as Boolean)), "fontFamily" to "tw", "fontSize" to "30"), null, 8, _uA(
                                            "code"
                                        )),
                                        _cV(_component_x_text, _uM("color" to "light.tab.font", "darkColor" to "dark.tab.font", "label" to item.title, "highlight" to _uA(if (isactive as Boolean) {
                                            // When the item is active, the whole title goes into
                                            // the highlight list, so the full label takes the
                                            // selected color. When inactive, an empty string
                                            // leaves nothing highlighted.
                                            item.title;
                                        } else {
                                            "";
                                        }
                                        ), "highlightColor" to (if (unref(isDark)) {
                                            "dark.tab.selected";
                                        } else {
                                            "light.tab.selected";
                                        }
                                        ), "fontSize" to "10"), null, 8, _uA(
                                            "label",
                                            "highlight",
                                            "highlightColor"
                                        ))
                                    )), _uA(
                                        _uA(
                                            vShow,
                                            numberEquals(selfindex, index)
                                        )
                                    ));
                                }
                                ), 128)
                            );
                        }
                        ),
                        "_" to 1
                    ), 8, _uA(
                        "autoTabbarHeight",
                        "list",
                        "activeIndex"
                    )),
                    _cV(_component_x_action_modal, _uM("show" to unref(showStartDialog), "onUpdate:show" to fun(`$event`: Boolean) {
                        // Single-chat modal. Closing it from inside the modal writes false back to
                        // showStartDialog.
                        trySetRefValue(showStartDialog, `$event`);
                    }
                    , "round" to "0", "showConfirm" to false, "showTitle" to false, "bgColor" to "light.bg", "darkBgColor" to "dark.bg"), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The header's top padding is the status bar height plus 10rpx
                            // converted to px. For example, 44 plus 5 gives "49px" on a 375px-wide
                            // screen, where 10rpx is 5px. Its background is the resolved navBg
                            // color.
                            return _uA(
                                _cE("view", _uM("class" to "flex flex-col flex-col-center-start"), _uA(
                                    _cE("view", _uM("class" to "fulled flex flex-row flex-between pb-10", "style" to _nS(_uM("paddingTop" to (unref(statusBarHeight) + uni_rpx2px(10) + "px"), "backgroundColor" to unref(navBg)))), _uA(
                                        _cV(_component_x_text, _uM("class" to "ml-24", "onClick" to closeStartDialog), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "取消"
                                                );
                                            }
                                            ),
                                            "_" to 1
                                        )),
                                        _cV(_component_x_text, _uM("class" to "text-weight-b"), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "发起单聊"
                                                );
                                            }
                                            ),
                                            "_" to 1
                                        )),
                                        _cV(_component_x_button, _uM("class" to "mr-24", "bgColor" to unref(primaryColor), "size" to "small", "disabled" to ((unref(selectedPersona)?.id ?: "") == "" || (unref(selectedCharacter)?.id ?: "") == ""), "onClick" to checkCharacterChat), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The button holding this label is disabled while
                                                // either the persona's or the character's id is
                                                // missing or empty. For example, with only a persona
                                                // chosen, the character side gives "" and the button
                                                // stays disabled.
                                                return _uA(
                                                    "确定"
                                                );
                                            }
                                            ),
                                            "_" to 1
                                        ), 8, _uA(
                                            "bgColor",
                                            "disabled"
                                        ))
                                    ), 4),
                                    _cV(_component_x_sheet, _uM("width" to "100%", "padding" to _uA(
                                        "0"
                                    ), "margin" to _uA(
                                        "0"
                                    ), "color" to "transparent", "darkColor" to "transparent"), _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // Shows the chosen persona's name, or an empty label.
                                            // A tap opens the shared persona picker on top of this
                                            // modal.
                                            return _uA(
                                                _cV(_component_x_cell, _uM("title" to "选择身份", "label" to (unref(selectedPersona)?.name ?: ""), "onClick" to showCharacterPickerOn, "color" to "transparent", "darkColor" to "transparent"), null, 8, _uA(
                                                    "label"
                                                ))
                                            );
                                        }
                                        ),
                                        "_" to 1
                                    )),
                                    _cV(_component_x_text, _uM("class" to "ml-24"), _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "选择角色"
                                            );
                                        }
                                        ),
                                        "_" to 1
                                    )),
                                    _cE("view", _uM("style" to _nS(_uM("width" to "100%"))), _uA(
                                        _cV(_component_x_sheet, _uM("padding" to _uA(
                                            "18",
                                            "0"
                                        ), "margin" to _uA(
                                            "0",
                                            "10"
                                        ), "color" to "transparent", "darkColor" to "transparent"), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Rows come from characterOptions, which reads DB
                                                // while this modal is open.
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(characterOptions(), fun(item: Character, index: Number, __index: Number, _cached: Any?): Any {
                                                        // The description is the bio, or a fixed placeholder
                                                        // when the bio is empty, passed through truncateText
                                                        // with a limit of 50. The avatar URL feeds both the
                                                        // icon prop and the avatar slot.
                                                        return _cV(_component_x_cell, _uM("key" to item.id, "color" to "transparent", "darkColor" to "transparent", "leftSize" to "84rpx", "minHeight" to "120rpx", "showBottomBorder" to false, "card" to false, "title" to item.name, "desc" to unref(truncateText)(if (item.bio != "") {
                                                            item.bio;
                                                        } else {
                                                            "暂无人设描述";
                                                        }
                                                        , 50), "icon" to item.avatarUrl, "link" to false, "onClick" to fun() {
                                                            // A tap only records the choice. The checkmark and
                                                            // the confirm button react through
                                                            // selectedCharacter.
                                                            pickCharacter(item);
                                                        }
                                                        ), createSlots(_uM(
                                                            "avatar" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    _cE("view", _uM("class" to "chat_avatar"), _uA(
                                                                        _cE("image", _uM("class" to "chat_avatar_item", "src" to item.avatarUrl), null, 8, _uA(
                                                                            "src"
                                                                        ))
                                                                    ))
                                                                );
                                                            }
                                                            ),
                                                            "_" to 2
                                                        ), _uA(
                                                            if (isTrue(existsContact(item.id))) {
                                                                // The label slot is added only for characters with
                                                                // an existing contact. existsContact is called for
                                                                // every row on each render.
                                                                _uM("name" to "label", "fn" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    return _uA(
                                                                        _cV(_component_x_text, _uM("class" to "mr-20"), _uM(
                                                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                                return _uA(
                                                                                    "已有对话"
                                                                                );
                                                                            }
                                                                            ),
                                                                            "_" to 1
                                                                        ))
                                                                    );
                                                                }
                                                                ), "key" to "0");
                                                            } else {
                                                                // A null entry adds no slot, so rows without an
                                                                // existing contact render no label.
                                                                null;
                                                            },
                                                            if ((unref(selectedCharacter)?.id ?: "") == item.id) {
                                                                // The checkmark slot appears on the one row whose id
                                                                // matches the current single choice. With no choice,
                                                                // the left side becomes "".
                                                                _uM("name" to "right", "fn" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    return _uA(
                                                                        _cE("view", _uM("class" to "flex flex-col flex-col-center-center", "style" to _nS(_uM("border-radius" to "36rpx", "width" to "36rpx", "height" to "36rpx", "background-color" to "blue"))), _uA(
                                                                            _cV(_component_x_icon, _uM("name" to "check-fill", "fontSize" to "18", "color" to "white", "darkColor" to "white"))
                                                                        ), 4)
                                                                    );
                                                                }
                                                                ), "key" to "1");
                                                            } else {
                                                                null;
                                                            }
                                                        )), 1032, _uA(
                                                            "title",
                                                            "desc",
                                                            "icon",
                                                            "color",
                                                            "darkColor",
                                                            "onClick"
                                                        ));
                                                    }
                                                    ), 128)
                                                );
                                            }
                                            ),
                                            "_" to 1
                                        ))
                                    ), 4)
                                ))
                            );
                        }
                        ),
                        "_" to 1
                    ), 8, _uA(
                        "show"
                    )),
                    _cV(_component_x_action_modal, _uM("show" to unref(showGroupDialog), "onUpdate:show" to fun(`$event`: Boolean) {
                        trySetRefValue(showGroupDialog, `$event`);
                    }
                    , "round" to "0", "showConfirm" to false, "showTitle" to false, "bgColor" to "light.bg", "darkBgColor" to "dark.bg"), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Group-chat modal. Its header repeats the status-bar-based padding of
                            // the single-chat modal.
                            return _uA(
                                _cE("view", _uM("class" to "flex flex-col flex-col-center-start"), _uA(
                                    _cE("view", _uM("class" to "fulled flex flex-row flex-between pb-10", "style" to _nS(_uM("paddingTop" to (unref(statusBarHeight) + uni_rpx2px(10) + "px"), "backgroundColor" to unref(navBg)))), _uA(
                                        _cV(_component_x_text, _uM("class" to "ml-24", "onClick" to closeGroupDialog), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "取消"
                                                );
                                            }
                                            ),
                                            "_" to 1
                                        )),
                                        _cV(_component_x_text, _uM("class" to "text-weight-b"), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "发起群聊"
                                                );
                                            }
                                            ),
                                            "_" to 1
                                        )),
                                        _cV(_component_x_button, _uM("class" to "mr-24", "bgColor" to unref(primaryColor), "size" to "small", "disabled" to (unref(groupName) == "" || (unref(selectedPersona)?.id ?: "") == "" || unref(selectedCharacters).length < 2), "onClick" to startGroupChat), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // The button holding this label is disabled when the
                                                // name is empty, no persona is chosen or fewer than
                                                // two characters are selected. For example, a name,
                                                // a persona and one character leave it disabled.
                                                return _uA(
                                                    "确定"
                                                );
                                            }
                                            ),
                                            "_" to 1
                                        ), 8, _uA(
                                            "bgColor",
                                            "disabled"
                                        ))
                                    ), 4),
                                    _cV(_component_x_sheet, _uM("width" to "100%", "padding" to _uA(
                                        "0"
                                    ), "margin" to _uA(
                                        "0"
                                    ), "color" to "transparent", "darkColor" to "transparent"), _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // Holds the group name input, which writes through
                                            // updateGroupName on each update, and the same persona
                                            // cell as the single-chat modal.
                                            return _uA(
                                                _cV(_component_x_text, _uM("class" to "ml-24 mt-10"), _uM(
                                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            "💡 群聊名称"
                                                        );
                                                    }
                                                    ),
                                                    "_" to 1
                                                )),
                                                _cV(_component_x_input, _uM("class" to "mt-10 ml-24 mr-24", "modelValue" to unref(groupName), "placeholder" to "例如：班级群、工作群", "onUpdate:modelValue" to updateGroupName), null, 8, _uA(
                                                    "modelValue"
                                                )),
                                                _cV(_component_x_cell, _uM("title" to "选择身份", "label" to (unref(selectedPersona)?.name ?: ""), "onClick" to showCharacterPickerOn, "color" to "transparent", "darkColor" to "transparent"), null, 8, _uA(
                                                    "label"
                                                ))
                                            );
                                        }
                                        ),
                                        "_" to 1
                                    )),
                                    _cV(_component_x_text, _uM("class" to "ml-24"), _uM(
                                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                "选择角色"
                                            );
                                        }
                                        ),
                                        "_" to 1
                                    )),
                                    _cE("view", _uM("style" to _nS(_uM("width" to "100%"))), _uA(
                                        _cV(_component_x_sheet, _uM("padding" to _uA(
                                            "18",
                                            "0"
                                        ), "margin" to _uA(
                                            "0",
                                            "10"
                                        ), "color" to "transparent", "darkColor" to "transparent"), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Same list source as the single-chat modal. Rows
                                                // here toggle membership instead of replacing a
                                                // single choice.
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(characterOptions(), fun(item: Character, index: Number, __index: Number, _cached: Any?): Any {
                                                        return _cV(_component_x_cell, _uM("key" to item.id, "color" to "transparent", "darkColor" to "transparent", "leftSize" to "84rpx", "minHeight" to "120rpx", "showBottomBorder" to false, "card" to false, "title" to item.name, "desc" to unref(truncateText)(if (item.bio != "") {
                                                            item.bio;
                                                        } else {
                                                            "暂无人设描述";
                                                        }
                                                        , 50), "icon" to item.avatarUrl, "link" to false, "onClick" to fun() {
                                                            // Adds or removes this character from
                                                            // selectedCharacters. The checkmark and the disabled
                                                            // state follow from that array.
                                                            toggleCharacter(item);
                                                        }
                                                        ), createSlots(_uM(
                                                            "avatar" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    _cE("view", _uM("class" to "chat_avatar"), _uA(
                                                                        _cE("image", _uM("class" to "chat_avatar_item", "src" to item.avatarUrl), null, 8, _uA(
                                                                            "src"
                                                                        ))
                                                                    ))
                                                                );
                                                            }
                                                            ),
                                                            "_" to 2
                                                        ), _uA(
                                                            if (unref(selectedCharacters).findIndex(fun(selected: Character): Boolean {
                                                                return selected.id == item.id;
                                                            }
                                                            ) > -1) {
                                                                _uM("name" to "right", "fn" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    return _uA(
                                                                        _cE("view", _uM("class" to "flex flex-col flex-col-center-center", "style" to _nS(_uM("border-radius" to "36rpx", "width" to "36rpx", "height" to "36rpx", "background-color" to "blue"))), _uA(
                                                                            _cV(_component_x_icon, _uM("name" to "check-fill", "fontSize" to "18", "color" to "white", "darkColor" to "white"))
                                                                        ), 4)
                                                                    );
                                                                }
                                                                ), "key" to "0");
                                                            } else {
                                                                null;
                                                            }
                                                        )), 1032, _uA(
                                                            "title",
                                                            "desc",
                                                            "icon",
                                                            "color",
                                                            "darkColor",
                                                            "onClick"
                                                        ));
                                                    }
                                                    ), 128)
                                                );
                                            }
                                            ),
                                            "_" to 1
                                        ))
                                    ), 4)
                                ))
                            );
                        }
                        ),
                        "_" to 1
                    ), 8, _uA(
                        "show"
                    )),
                    _cV(_component_x_action_modal, _uM("show" to unref(showPersonaPicker), "onUpdate:show" to fun(`$event`: Boolean) {
                        // Persona picker. The "persona-modal" class matches the nested style rule
                        // that sets this modal's content height to 90%.
                        trySetRefValue(showPersonaPicker, `$event`);
                    }
                    , "round" to "0", "showConfirm" to false, "showTitle" to false, "class" to "persona-modal", "bgColor" to "light.bg", "darkBgColor" to "dark.bg"), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            // This header uses fixed vertical padding instead of the status bar
                            // height used in the chat dialogs.
                            return _uA(
                                _cE("view", _uM("class" to "flex flex-col flex-col-center-start"), _uA(
                                    _cE("view", _uM("class" to "fulled flex flex-row flex-between pb-10 pt-10", "style" to _nS(_uM("backgroundColor" to unref(navBg)))), _uA(
                                        _cV(_component_x_text, _uM("class" to "ml-24", "onClick" to showCharacterPickerOff), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Cancel only hides the picker. Any persona chosen
                                                // earlier stays selected.
                                                return _uA(
                                                    "取消"
                                                );
                                            }
                                            ),
                                            "_" to 1
                                        )),
                                        _cV(_component_x_text, _uM("class" to "text-weight-b"), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    "选择身份"
                                                );
                                            }
                                            ),
                                            "_" to 1
                                        )),
                                        _cE("view", _uM("style" to _nS(_uM("width" to "46px"))), null, 4)
                                    ), 4),
                                    _cE("view", _uM("style" to _nS(_uM("width" to "100%"))), _uA(
                                        _cV(_component_x_sheet, _uM("padding" to _uA(
                                            "18",
                                            "0"
                                        ), "margin" to _uA(
                                            "0",
                                            "10"
                                        ), "color" to "transparent", "darkColor" to "transparent"), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Rows come from personaOptions, which queries DB
                                                // only while the picker is open.
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(personaOptions(), fun(item: Persona, index: Number, __index: Number, _cached: Any?): Any {
                                                        // The description falls back to a fixed placeholder
                                                        // when the persona's description is empty. Slots are
                                                        // a fixed map here, since no row has conditional
                                                        // slots.
                                                        return _cV(_component_x_cell, _uM("key" to item.id, "color" to "transparent", "darkColor" to "transparent", "leftSize" to "84rpx", "minHeight" to "120rpx", "showBottomBorder" to false, "card" to false, "title" to item.name, "desc" to unref(truncateText)(if (item.description != "") {
                                                            item.description;
                                                        } else {
                                                            "暂无描述";
                                                        }
                                                        , 50), "icon" to item.avatarUrl, "link" to false, "onClick" to fun() {
                                                            // Choosing a persona stores it and closes the
                                                            // picker, returning to whichever chat dialog opened
                                                            // it.
                                                            pickPersona(item);
                                                        }
                                                        ), _uM(
                                                            "avatar" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    _cE("view", _uM("class" to "chat_avatar"), _uA(
                                                                        _cE("image", _uM("class" to "chat_avatar_item", "src" to item.avatarUrl), null, 8, _uA(
                                                                            "src"
                                                                        ))
                                                                    ))
                                                                );
                                                            }
                                                            ),
                                                            "_" to 2
                                                        ), 1032, _uA(
                                                            "title",
                                                            "desc",
                                                            "icon",
                                                            "onClick"
                                                        ));
                                                    }
                                                    ), 128)
                                                );
                                            }
                                            ),
                                            "_" to 1
                                        ))
                                    ), 4)
                                ))
                            );
                        }
                        ),
                        "_" to 1
                    ), 8, _uA(
                        "show"
                    )),
                    _cV(_component_tw_modal, _uM("title" to "选择开场白", "content-padding" to "0 48rpx 48rpx 48rpx", "showFooter" to false, "show" to unref(showGreetingPicker), "onUpdate:show" to fun(`$event`: Boolean) {
                        // Greeting picker. Dismissing it only hides the picker and starts no chat.
                        // Only afterGreetingPicked does that.
                        trySetRefValue(showGreetingPicker, `$event`);
                    }
                    ), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("scroll-view", _uM("class" to "fulled fulled-height", "bounces" to false), _uA(
                                    _cE("view", _uM("class" to "width:100%"), _uA(
                                        _cV(_component_x_sheet, _uM("padding" to _uA(
                                            "0"
                                        ), "margin" to _uA(
                                            "0"
                                        ), "color" to "transparent", "darkColor" to "transparent"), _uM(
                                            "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                // Lists the chosen character's greetings, or nothing
                                                // if none is chosen. A final fixed row always
                                                // follows for starting without a greeting.
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(unref(selectedCharacter)?.greetings ?: UTSArray(), fun(item: Greeting, index: Number, __index: Number, _cached: Any?): Any {
                                                        // Rows are keyed by greeting name. The description
                                                        // shows the greeting messages, truncated to 50.
                                                        return _cV(_component_x_cell, _uM("key" to item.name, "card" to false, "title" to item.name, "desc" to unref(truncateText)(if (item.messages != "") {
                                                            item.messages;
                                                        } else {
                                                            "";
                                                        }
                                                        , 50), "link" to false, "onClick" to fun() {
                                                            afterGreetingPicked(item);
                                                        }
                                                        ), null, 8, _uA(
                                                            "title",
                                                            "desc",
                                                            "onClick"
                                                        ));
                                                    }
                                                    ), 128),
                                                    _cV(_component_x_cell, _uM("card" to false, "title" to "不使用开场白", "desc" to "直接开始对话", "link" to false, "onClick" to fun() {
                                                        // null tells startChatWithGreeting to start with no
                                                        // greeting.
                                                        afterGreetingPicked(null);
                                                    }
                                                    ), null, 8, _uA(
                                                        "onClick"
                                                    ))
                                                );
                                            }
                                            ),
                                            "_" to 1
                                        ))
                                    ))
                                ))
                            );
                        }
                        ),
                        "_" to 1
                    ), 8, _uA(
                        "show"
                    )),
                    _cV(_component_tw_modal, _uM("show" to unref(showExistingWarning), "onUpdate:show" to fun(`$event`: Boolean) {
                        // Existing-chat warning. Confirm runs cancelGreeting. Any other close only
                        // writes false back to showExistingWarning.
                        trySetRefValue(showExistingWarning, `$event`);
                    }
                    , "showTitle" to false, "onConfirm" to cancelGreeting), _uM(
                        "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_x_text, _uM("_style" to "width:100%;text-align:left;margin-top:36rpx"), _uM(
                                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                                        // The text names the character and the persona its current
                                        // chat uses, looked up through Contacts by the character's
                                        // id, with an empty string when no character is chosen.
                                        return _uA(
                                            _tD("角色「" + unref(selectedCharacter)?.name + "」已存在对话！\n当前对话使用的身份：" + (if (unref(selectedCharacter) != null) {
                                                unref(Contacts).getSelectedPersonaName(unref(selectedCharacter)!!.id);
                                            } else {
                                                "";
                                            }
                                            ) + "\n\n选择「确定」：继续使用现有对话\n选择「取消」：放弃本次操作")
                                        );
                                    }
                                    ),
                                    "_" to 1
                                ))
                            );
                        }
                        ),
                        "_" to 1
                    ), 8, _uA(
                        "show"
                    ))
                ), 64);
            }
            ;
        }
        ;
        /**
         * Computed once on first access. The page rules are merged with the app-wide styles from
         * GenApp.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * A getter that builds a new map on each call. The lazy styles above reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // xActionModalWrapContent has a base rule and a variant nested under
                // ".persona-modal ", so only the persona picker gets the 90% height. "@TRANSITION"
                // repeats the tabbar transition on transform over 0.2s.
                return _uM(
                    "choose_role_item" to _pS(_uM("borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.2)", "borderRightColor" to "rgba(0,0,0,0.2)", "borderBottomColor" to "rgba(0,0,0,0.2)", "borderLeftColor" to "rgba(0,0,0,0.2)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "height" to "136rpx", "width" to "100%", "paddingTop" to "32rpx", "paddingRight" to "24rpx", "paddingBottom" to "32rpx", "paddingLeft" to "24rpx")),
                    "choose_role_item_avatar" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")),
                    "choose_role_item_active" to _pS(_uM("borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")),
                    "tabbar" to _pS(_uM("transitionProperty" to "transform", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease", "transform" to "translateY(0px)")),
                    "hiddenTabbar" to _pS(_uM("!transform" to "translateY(100px)")),
                    "xActionModalWrapContent" to _uM("" to _uM("!maxWidth" to "750rpx", "!marginTop" to 0, "!marginRight" to 0, "!marginBottom" to 0, "!marginLeft" to 0, "width" to "100%", "height" to "100%"), ".persona-modal " to _uM("!height" to "90%")),
                    "xActionModalWrap" to _pS(_uM("!paddingTop" to 0, "!paddingRight" to 0, "!paddingBottom" to 0, "!paddingLeft" to 0)),
                    "chat_avatar" to _pS(_uM("width" to "84rpx", "height" to "84rpx", "borderTopLeftRadius" to "84rpx", "borderTopRightRadius" to "84rpx", "borderBottomRightRadius" to "84rpx", "borderBottomLeftRadius" to "84rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.1)", "borderRightColor" to "rgba(0,0,0,0.1)", "borderBottomColor" to "rgba(0,0,0,0.1)", "borderLeftColor" to "rgba(0,0,0,0.1)")),
                    "chat_avatar_item" to _uM(".chat_avatar " to _uM("width" to "100%", "height" to "100%")),
                    "@TRANSITION" to _uM("tabbar" to _uM("property" to "transform", "duration" to "0.2s", "timingFunction" to "ease"))
                );
            }
        /**
         * Standard component options. No props, emits, injections or local components are
         * declared. Child components are looked up in the render closure.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
