package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesChatProfile : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var i18n: Tmui4xI18nTml by `$data`

    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_x_icon = resolveEasyComponent("x-icon", GenUniModulesTmxUiComponentsXIconXIconClass)
        val _component_x_text = resolveEasyComponent("x-text", GenUniModulesTmxUiComponentsXTextXTextClass)
        val _component_x_cell = resolveEasyComponent("x-cell", GenUniModulesTmxUiComponentsXCellXCellClass)
        val _component_x_sheet = resolveEasyComponent("x-sheet", GenUniModulesTmxUiComponentsXSheetXSheetClass)
        return _cE("view", null, _uA(
            _cV(_component_x_sheet, _uM("padding" to _uA(
                "0"
            ), "margin" to _uA(
                "0"
            ), "round" to _uA(
                "0"
            ), "color" to "transparent", "darkColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cV(_component_x_cell, _uM("color" to "transparent", "darkColor" to "transparent", "url" to "/pages/chat/personas"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "flex-row flex-row-center-start"), _uA(
                                _cV(_component_x_icon, _uM("color" to "light.txt", "darkColor" to "dark.txt", "class" to "mr-12", "name" to "tw_chat_user", "code" to "e71b", "fontFamily" to "tw", "fontSize" to "28")),
                                _cE("view", null, _uA(
                                    _cV(_component_x_text, _uM("class" to "text-weight-b"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "我的身份"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_x_text, _uM("fontSize" to "12", "color" to "dark.info", "darkColor" to "dark.info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "管理我的多重身份"
                                        )
                                    }), "_" to 1))
                                ))
                            ))
                        )
                    }), "_" to 1)),
                    _cV(_component_x_cell, _uM("color" to "transparent", "darkColor" to "transparent", "url" to "/pages/wallet/index"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "flex-row flex-row-center-start"), _uA(
                                _cV(_component_x_icon, _uM("color" to "light.txt", "darkColor" to "dark.txt", "class" to "mr-12", "name" to "aic_line_wallet", "code" to "e708", "fontFamily" to "tw", "fontSize" to "28")),
                                _cE("view", null, _uA(
                                    _cV(_component_x_text, _uM("class" to "text-weight-b"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "虚拟钱包"
                                        )
                                    }), "_" to 1)),
                                    _cV(_component_x_text, _uM("fontSize" to "12", "color" to "dark.info", "darkColor" to "dark.info"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            "管理我的虚拟资金"
                                        )
                                    }), "_" to 1))
                                ))
                            ))
                        )
                    }), "_" to 1))
                )
            }), "_" to 1))
        ))
    }

    override fun data(): Map<String, Any?> {
        return _uM("i18n" to xConfig.i18n as Tmui4xI18nTml)
    }

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
            ))
        }
    }
}
