/*
 * Turns a scroll-to-upper event handler into a one-argument function object. It holds four numeric
 * refs and passes them, with the event, to a static drawer setup function.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniScrollToUpperEvent
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupOnScrollTopClosure1x1: Function1<UniScrollToUpperEvent, Unit> {
    private val startMoveX: Ref<Number>
    private val moveX: Ref<Number>
    private val startMoveY: Ref<Number>
    private val moveY: Ref<Number>
    constructor(startMoveX: Ref<Number>, moveX: Ref<Number>, startMoveY: Ref<Number>, moveY: Ref<Number>) {
        this.startMoveX = startMoveX;
        this.moveX = moveX;
        this.startMoveY = startMoveY;
        this.moveY = moveY;
    }
    /**
     * All four refs are Ref<Number>, so the argument order must match the callee's parameters
     * exactly; a swap would still compile.
     */
    override fun invoke(p1: UniScrollToUpperEvent) {
        return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenOnScrollTopFn(startMoveX, moveX, startMoveY, moveY, p1);
    }
}
