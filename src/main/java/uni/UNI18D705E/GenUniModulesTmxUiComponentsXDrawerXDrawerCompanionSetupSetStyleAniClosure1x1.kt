/*
 * Captures the drawer's refs, computed values and component proxy in a no-argument callback, so
 * that the style-animation setup function can run later against the component's live state.
 * Nothing is computed here; every call hands the same eight objects to the static function.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupSetStyleAniClosure1x1: Function0<Unit> {
    private val height: Ref<Number>
    private val offset: ComputedRef<Number>
    private val status: Ref<String>
    private val showOverflay: Ref<Boolean>
    private val tid: Ref<Number>
    private val proxy: VueComponent
    private val duration: ComputedRef<Number>
    private val position: ComputedRef<String>
    /**
     * Offset, duration and position are computed values, while height and tid are plain numeric
     * refs. Two arguments of the same kind could be swapped without a compile error, so keep this
     * order aligned with the callee.
     */
    constructor(height: Ref<Number>, offset: ComputedRef<Number>, status: Ref<String>, showOverflay: Ref<Boolean>, tid: Ref<Number>, proxy: VueComponent, duration: ComputedRef<Number>, position: ComputedRef<String>) {
        this.height = height;
        this.offset = offset;
        this.status = status;
        this.showOverflay = showOverflay;
        this.tid = tid;
        this.proxy = proxy;
        this.duration = duration;
        this.position = position;
    }
    /**
     * Each call passes the same ref objects rather than snapshots, so a value written during one
     * call can be seen by the next call and by the rest of the component.
     */
    override fun invoke() {
        return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenSetStyleAniFn(height, offset, status, showOverflay, tid, proxy, duration, position);
    }
}
