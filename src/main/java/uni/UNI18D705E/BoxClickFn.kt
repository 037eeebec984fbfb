/*
 * Packs the radio's click handler as a no-argument function object that keeps its setup values and
 * forwards them on each call to the radio class's static boxClick helper.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import kotlin.reflect.KFunction

// Bound reference to the radio's boxClick helper from setup.
internal class BoxClickFn (private val disabled: ComputedRef<Boolean>, private val proxy: VueComponent, private val props: GenUniModulesTmxUiComponentsXRadioXRadio, private val isCheck: ComputedRef<Boolean>, private val undefaultCheck: Ref<Boolean>, private val nowValue: Ref<Any>, private val pushDataToParent: KFunction<Unit>, private val setAni: KFunction<Unit>, private val ins: ComponentInternalInstance): () -> Unit {
    override fun invoke() {
        // Refs are held, not copied, so the helper sees the values current at call time.
        GenUniModulesTmxUiComponentsXRadioXRadio.`setup$lambda$18$gen_boxClick_fn`(disabled, proxy, props, isCheck, undefaultCheck, nowValue, pushDataToParent, setAni, ins)
    }
}
