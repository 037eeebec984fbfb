/*
 * Gathers the drawer's open-state refs, the duration value, the component's internal instance and
 * two function references into a no-argument callback. When called, it hands them all to the
 * drawer's show-alert setup function. The same ref objects are shared with the component, so the
 * state the callee changes goes back to it.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupShowAlertClosure1x1: Function0<Unit> {
    private val actioning: Ref<Boolean>
    private val status: Ref<String>
    private val showOverflay: Ref<Boolean>
    /**
     * setStyleAni and onEnd are stored as function references for the callee to call.
     * KFunction<Unit> fixes only their return type, not their parameters.
     */
    private val setStyleAni: KFunction<Unit>
    private val anitid: Ref<Number>
    private val duration: ComputedRef<Number>
    private val ins: ComponentInternalInstance
    private val onEnd: KFunction<Unit>
    constructor(actioning: Ref<Boolean>, status: Ref<String>, showOverflay: Ref<Boolean>, setStyleAni: KFunction<Unit>, anitid: Ref<Number>, duration: ComputedRef<Number>, ins: ComponentInternalInstance, onEnd: KFunction<Unit>) {
        this.actioning = actioning;
        this.status = status;
        this.showOverflay = showOverflay;
        this.setStyleAni = setStyleAni;
        this.anitid = anitid;
        this.duration = duration;
        this.ins = ins;
        this.onEnd = onEnd;
    }
    /**
     * The parameter order is actioning, status, showOverflay, setStyleAni, anitid, duration, ins,
     * onEnd. It must stay in step with the static function's signature.
     */
    override fun invoke() {
        return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenShowAlertFn(actioning, status, showOverflay, setStyleAni, anitid, duration, ins, onEnd);
    }
}
