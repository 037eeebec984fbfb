/*
 * Packages the swipe end and start coordinates, the props, the actioning flag, the status and the
 * closeAlert function reference into a no-argument callback. When called, it passes them on to the
 * drawer's swipe-close setup function.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupSwiperCloseClosure1x1: Function0<Unit> {
    private val moveEndX: Ref<Number>
    private val startMoveX: Ref<Number>
    private val moveEndY: Ref<Number>
    private val startMoveY: Ref<Number>
    /**
     * The props field is typed as the drawer component class itself, so the callee receives the
     * component instance and not a separate props object.
     */
    private val props: GenUniModulesTmxUiComponentsXDrawerXDrawer
    private val actioning: Ref<Boolean>
    private val status: Ref<String>
    private val closeAlert: KFunction<Unit>
    constructor(moveEndX: Ref<Number>, startMoveX: Ref<Number>, moveEndY: Ref<Number>, startMoveY: Ref<Number>, props: GenUniModulesTmxUiComponentsXDrawerXDrawer, actioning: Ref<Boolean>, status: Ref<String>, closeAlert: KFunction<Unit>) {
        this.moveEndX = moveEndX;
        this.startMoveX = startMoveX;
        this.moveEndY = moveEndY;
        this.startMoveY = startMoveY;
        this.props = props;
        this.actioning = actioning;
        this.status = status;
        this.closeAlert = closeAlert;
    }
    override fun invoke() {
        // The coordinates are passed in X then Y pairs, end before start. All four are
        // Ref<Number>, so a misordered pair would compile without error.
        return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenSwiperCloseFn(moveEndX, startMoveX, moveEndY, startMoveY, props, actioning, status, closeAlert);
    }
}
