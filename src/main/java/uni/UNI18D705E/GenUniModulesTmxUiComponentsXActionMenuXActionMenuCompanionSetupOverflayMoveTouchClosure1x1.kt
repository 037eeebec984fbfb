/*
 * Singleton wrapper that passes each overlay move-touch event to the static handler; it holds no
 * state, so one instance serves all callers.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTouchEvent

internal object GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupOverflayMoveTouchClosure1x1: Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        GenUniModulesTmxUiComponentsXActionMenuXActionMenu.setupLambda33GenOverflayMoveTouchFn(event);
    }
}
