/*
 * Stateless singleton that forwards each overlay touch event straight to the static handler,
 * capturing nothing.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTouchEvent

internal object GenUniModulesTmxUiComponentsXActionMenuXActionMenuCompanionSetupOverTouchClosure1x1: Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        GenUniModulesTmxUiComponentsXActionMenuXActionMenu.setupLambda33GenOverTouchFn(event);
    }
}
