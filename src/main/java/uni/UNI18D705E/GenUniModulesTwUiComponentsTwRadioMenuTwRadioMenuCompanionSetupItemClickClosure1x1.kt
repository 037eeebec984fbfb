/*
 * Click handler for the radio menu that binds the nowId ref, the setPos function and the component
 * instance. It forwards each clicked RADIO_BUTTON and its numeric second argument to itemClickFn.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenuCompanionSetupItemClickClosure1x1 (private val nowId: Ref<String>, private val setPos: KFunction<Unit>, private val ins: ComponentInternalInstance): Function2<RADIO_BUTTON, Number, Unit> {
    override fun invoke(obj: RADIO_BUTTON, options: Number) {
        GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu.itemClickFn(nowId, setPos, ins, obj, options);
    }
}
