/*
 * Shows the characters stored in the database as collapsible groups, one swipeable row per
 * character, and emits "item-click" with the character id when a row is tapped. The setup closure
 * owns two pieces of state that the render function reads: allCharacters, the list of groups, and
 * refreshTrigger, the ids of the expanded groups. refresh rebuilds both from DB. The global
 * "chara.save" and "chara.delete" events patch allCharacters in place through onSave and onDelete.
 * Those listeners are registered on mount and removed on unmount, and the first load is deferred
 * to nextTick after mounting.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesChatCharacters : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var i18n: Tmui4xI18nTml by `$data`
    override fun data(): Map<String, Any?> {
        // Exposes the global xConfig.i18n object as component data, so i18n points at that object
        // rather than at a per-page copy.
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml);
    }
    companion object {
        var inject: Map<String, Map<String, Any?>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA<String>()
        /**
         * Declares "item-click" as the only event the component emits; the emits helper inside
         * setup sends it through the instance.
         */
        var emits: Map<String, Any?> = _uM("item-click" to null)
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesChatCharacters) -> Any? = fun(__props): Any? {
            var __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesChatCharacters;
            val _cache = __ins.renderCache;
            // Ids of the expanded groups, bound two-way to x-collapse; refresh sets it to every
            // loaded group id, so all sections start open.
            var refreshTrigger: Ref<UTSArray<String>> = ref<UTSArray<String>>(_uA<String>());
            // Reactive group list that the render function iterates. It is always mutated in place
            // with splice and push, never replaced, so the render keeps reading the same reactive
            // array.
            var allCharacters: UTSArray<CharaGroup> = reactive<UTSArray<CharaGroup>>(_uA<CharaGroup>());
            // Rebuilds the group list from the database, keeping only non-empty groups, and expands all of them
            val refresh = fun() {
                // Issues one getCharactersByGroup query per group. An empty bio is replaced by a
                // placeholder text, and the result is passed to truncateText with a limit of 30.
                val groups = DB.getCharacterGroups().map(fun(group): CharaGroup {
                    return CharaGroup(group.id, group.name, DB.getCharactersByGroup(group.id).map(fun(c): GroupChara {
                        return GroupChara(c.id, c.name, truncateText(if (c.bio != "") {
                            c.bio;
                        } else {
                            "暂无人设描述";
                        }
                        , 30), c.avatarUrl, group.id);
                    }
                    ));
                }
                ).filter(fun(group: CharaGroup): Boolean {
                    // Groups with no characters are dropped here, so they never get a section. A
                    // later save into such a group has no matching entry in onSave and falls back
                    // to refresh.
                    return group.charas.length > 0;
                }
                );
                twlog("已加载角色组:", groups);
                // Clears the array by removing all of its elements and then pushes the new groups.
                // This keeps the reactive array's identity, which reassigning the local would not.
                allCharacters.splice(0, allCharacters.length);
                for (group in groups) {
                    allCharacters.push(group);
                }
                // Set after the list is filled, so each expanded id names a group that is present.
                // For example, groups "a" and "b" give ["a","b"].
                refreshTrigger.value = groups.map(fun(group: CharaGroup): String {
                    return group.id;
                }
                );
            }
            // Forwards an event name and its arguments to the component instance's emit; used only
            // for "item-click".
            fun emits(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread);
            }
            val emitItemClick = fun(cid: String) {
                emits("item-click", cid);
            }
            // Only asks Characters to delete the record and does not touch allCharacters itself.
            // The row leaves the list only when a "chara.delete" event reaches onDelete.
            val deleteChara = fun(chara: GroupChara) {
                Characters.deleteCharacter(chara);
            }
            val onSave = fun(payload: Any?) {
                // Payloads that are not a CharacterItem are ignored.
                if (payload is CharacterItem) {
                    // Finds the group the saved character belongs to by comparing group ids.
                    var g = allCharacters.find(fun(g: CharaGroup): Boolean {
                        return g.id == payload.groupId;
                    }
                    );
                    if (g != null) {
                        var index = g.charas.findIndex(fun(c: GroupChara): Boolean {
                            return c.id == payload.id;
                        }
                        );
                        // Builds the row from the payload with the same placeholder rule as
                        // refresh, but passes 50 as the truncation limit.
                        var item = GroupChara(payload.id, payload.name, truncateText(if (payload.bio != "") {
                            payload.bio;
                        } else {
                            "暂无人设描述";
                        }
                        , 50), payload.avatarUrl, g.id);
                        // An existing character is replaced at the same position, so the row order
                        // is kept. With index 2, splice(2,1) removes the old row and
                        // splice(2,0,item) inserts the new one at 2. An unknown id is appended at
                        // the end of the group.
                        if (index >= 0) {
                            g.charas.splice(index, 1);
                            g.charas.splice(index, 0, item);
                        } else {
                            g.charas.push(item);
                        }
                    } else {
                        // The group is not on screen, for example because it was empty at the last
                        // refresh, so the whole list is reloaded from DB.
                        refresh();
                    }
                }
            }
            // Removes a deleted character by id. It does nothing if the payload is not a
            // GroupChara or if its group or id is not found. The group itself stays, showing a
            // count of 0, until the next refresh.
            val onDelete = fun(payload: Any?) {
                if (payload is GroupChara) {
                    var g = allCharacters.find(fun(g: CharaGroup): Boolean {
                        return g.id == payload.groupId;
                    }
                    );
                    if (g != null) {
                        var index = g.charas.findIndex(fun(c: GroupChara): Boolean {
                            return c.id == payload.id;
                        }
                        );
                        if (index >= 0) {
                            g.charas.splice(index, 1);
                        }
                    }
                }
            }
            // Registers the global listeners first, then loads the data on the next tick.
            onMounted(fun() {
                `$on`("chara.save", onSave);
                `$on`("chara.delete", onDelete);
                nextTick(fun() {
                    refresh();
                }
                );
            }
            );
            // Unregisters with the same function references that were registered on mount; a
            // different function value would leave the old listeners attached after the page is
            // gone.
            onUnmounted(fun() {
                `$off`("chara.save", onSave);
                `$off`("chara.delete", onDelete);
            }
            );
            // Render function: it resolves the UI components by tag name, then builds a sheet that
            // holds a collapse with one item per group.
            return fun(): Any? {
                val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass);
                val _component_x_cell = resolveEasyComponent("x-cell", GenUniModulesTmxUiComponentsXCellXCellClass);
                val _component_x_button = resolveEasyComponent("x-button", GenUniModulesTmxUiComponentsXButtonXButtonClass);
                val _component_tw_modal = resolveEasyComponent("tw-modal", GenUniModulesTwUiComponentsTwModalTwModalClass);
                val _component_x_switch_slider = resolveEasyComponent("x-switch-slider", GenUniModulesTmxUiComponentsXSwitchSliderXSwitchSliderClass);
                val _component_x_collapse_item = resolveEasyComponent("x-collapse-item", GenUniModulesTmxUiComponentsXCollapseItemXCollapseItemClass);
                val _component_x_collapse = resolveEasyComponent("x-collapse", GenUniModulesTmxUiComponentsXCollapseXCollapseClass);
                val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass);
                // Outer sheet with zero padding, margin and rounding and transparent colours, so
                // the page background shows through.
                return _cE("view", null, _uA(_cV(_component_x_sheet, _uM<String, Any?>("padding" to _uA("0"), "margin" to _uA("0"), "round" to _uA("0"), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_x_collapse, _uM("modelValue" to unref(refreshTrigger), "onUpdate:modelValue" to fun(`$event`: UTSArray<String>) {
                            trySetRefValue(refreshTrigger, `$event`);
                        }
                        ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(allCharacters), fun(group, __key, __index, _cached): Any {
                                    // Each collapse item is keyed and named by group.id, so its
                                    // name matches the ids stored in refreshTrigger.
                                    return _cV(_component_x_collapse_item, _uM("color" to "transparent", "darkColor" to "transparent", "key" to group.id, "name" to group.id, "title" to group.name, "showBottomLine" to false), _uM("title" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_x_text, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(group.name)
                                                );
                                            }
                                            ), "_" to 2), 1024)
                                        );
                                    }
                                    ), "right" to withSlotCtx(fun(): UTSArray<Any> {
                                        // Right-hand slot of the group header shows how many
                                        // characters the group currently holds, which updates as
                                        // onSave and onDelete splice the array.
                                        return _uA(
                                            _cV(_component_x_text, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _tD(group.charas.length)
                                                );
                                            }
                                            ), "_" to 2), 1024)
                                        );
                                    }
                                    ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(group.charas, fun(char, __key, __index, _cached): Any {
                                                // Each character row is a swipe slider keyed by
                                                // character id; tapping it emits "item-click" with
                                                // that id.
                                                return _cV(_component_x_switch_slider, _uM("key" to char.id, "height" to "140rpx", "onClick" to fun() {
                                                    emitItemClick(char.id);
                                                }
                                                ), _uM("menu" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        _cE("view", _uM("class" to "flex flex-row flex-row-center-end", "style" to _nS(_uM("height" to "100%"))), _uA(
                                                            _cV(_component_tw_modal, _uM("showTitle" to false, "onConfirm" to fun() {
                                                                deleteChara(char);
                                                            }
                                                            ), _uM("trigger" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    _cV(_component_x_button, _uM("width" to "110px", "height" to "140rpx", "bgColor" to "red", "round" to "0", "skin" to "text", "fontColor" to "white", "fontDarkColor" to "white"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        return _uA(
                                                                            "删除"
                                                                        );
                                                                    }
                                                                    ), "_" to 1))
                                                                );
                                                            }
                                                            ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    _cV(_component_x_text, _uM("_style" to "width:100%;text-align:center;margin-top:36rpx"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                        return _uA(
                                                                            "确定要删除角色" + _tD(char.name) + "吗？"
                                                                        );
                                                                    }
                                                                    ), "_" to 2), 1024)
                                                                );
                                                            }
                                                            ), "_" to 2), 1032, _uA(
                                                                "onConfirm"
                                                            ))
                                                        ), 4)
                                                    );
                                                }
                                                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    // Row body: a circular avatar image, the character
                                                    // name as the cell title and the truncated bio on a
                                                    // single line below it.
                                                    return _uA(
                                                        _cV(_component_x_cell, _uM("leftSize" to "84rpx", "color" to "light.bg", "darkColor" to "dark.bg", "minHeight" to "140rpx", "showBottomBorder" to false, "card" to false, "title" to char.name, "link" to false, "icon" to char.avatarUrl), _uM("avatar" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _cE("view", _uM("class" to "chat_avatar"), _uA(
                                                                    _cE("image", _uM("class" to "chat_avatar_item", "src" to char.avatarUrl), null, 8, _uA(
                                                                        "src"
                                                                    ))
                                                                ))
                                                            );
                                                        }
                                                        ), "desc" to withSlotCtx(fun(): UTSArray<Any> {
                                                            return _uA(
                                                                _cV(_component_x_text, _uM("lines" to 1, "fontSize" to "12", "color" to "dark.info", "darkColor" to "dark.info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                    return _uA(
                                                                        _tD(char.bio)
                                                                    );
                                                                }
                                                                ), "_" to 2), 1024)
                                                            );
                                                        }
                                                        ), "_" to 2), 1032, _uA(
                                                            "title",
                                                            "icon"
                                                        ))
                                                    );
                                                }
                                                ), "_" to 2), 1032, _uA(
                                                    "onClick"
                                                ));
                                            }
                                            ), 128)
                                        );
                                    }
                                    ), "_" to 2), 1032, _uA(
                                        "name",
                                        "title"
                                    ));
                                }
                                ), 128)
                            );
                        }
                        ), "_" to 1), 8, _uA(
                            "modelValue"
                        ))
                    );
                }
                ), "_" to 1))));
            }
            ;
        }
        ;
        /**
         * Normalised style table for the component, built once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // chat_avatar is an 84rpx circle with a faint 1rpx border. chat_avatar_item fills
                // it only when nested inside .chat_avatar.
                return _uM("chat_avatar" to _pS(_uM("width" to "84rpx", "height" to "84rpx", "borderTopLeftRadius" to "84rpx", "borderTopRightRadius" to "84rpx", "borderBottomRightRadius" to "84rpx", "borderBottomLeftRadius" to "84rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0.1)", "borderRightColor" to "rgba(0,0,0,0.1)", "borderBottomColor" to "rgba(0,0,0,0.1)", "borderLeftColor" to "rgba(0,0,0,0.1)")), "chat_avatar_item" to _uM(".chat_avatar " to _uM("width" to "100%", "height" to "100%")));
            }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
