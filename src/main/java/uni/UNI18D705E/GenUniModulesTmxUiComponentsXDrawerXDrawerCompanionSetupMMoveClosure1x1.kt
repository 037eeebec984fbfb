/*
 * Binds the drawer and its moveX and moveY Refs into a touch handler that forwards each move event
 * to the drawer's static touch-move routine.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupMMoveClosure1x1: Function1<UniTouchEvent, Unit> {
  val props: GenUniModulesTmxUiComponentsXDrawerXDrawer;
  val moveX: Ref<Number>;
  val moveY: Ref<Number>;
  constructor(props: GenUniModulesTmxUiComponentsXDrawerXDrawer, moveX: Ref<Number>, moveY: Ref<Number>) {
    this.props = props;
    this.moveX = moveX;
    this.moveY = moveY;
  }
  /**
   * Every call reuses the same two Ref objects, so values written through them persist across
   * successive move events.
   */
  override fun invoke(event: UniTouchEvent) {
    return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenMMoveFn(this.props, this.moveX, this.moveY, event);
  }
}
