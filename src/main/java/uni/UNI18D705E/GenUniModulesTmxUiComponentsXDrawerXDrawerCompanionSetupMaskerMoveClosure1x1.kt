/*
 * A stateless singleton touch handler that captures nothing, so one shared object forwards every
 * event straight to the drawer's static masker-move routine.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTouchEvent

internal object GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupMaskerMoveClosure1x1 : Function1<UniTouchEvent, Unit> {
  override fun invoke(event: UniTouchEvent): Unit {
    return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenMaskerMoveFn(event);
  }
}
