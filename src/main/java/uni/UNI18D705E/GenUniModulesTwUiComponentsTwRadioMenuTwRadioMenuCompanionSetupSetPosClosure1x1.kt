/*
 * Captures the proxy and the posX, posW, id, nowId and first refs, so setPosFn can later run as a
 * no-argument callback with the same refs on every call.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal class GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenuCompanionSetupSetPosClosure1x1 (private val proxy: VueComponent, private val posX: Ref<Number>, private val posW: Ref<Number>, private val id: Ref<String>, private val nowId: Ref<String>, private val first: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesTwUiComponentsTwRadioMenuTwRadioMenu.setPosFn(proxy, posX, posW, id, nowId, first);
    }
}
