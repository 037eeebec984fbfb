/*
 * A single stateless instance that passes every overflay touch-move event on to the drawer's
 * static handler.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTouchEvent

internal object GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupOverflayMoveTouchClosure1x1: Function1<UniTouchEvent, Unit> {
    override fun invoke(p1: UniTouchEvent) {
        return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenOverflayMoveTouchFn(p1);
    }
}
