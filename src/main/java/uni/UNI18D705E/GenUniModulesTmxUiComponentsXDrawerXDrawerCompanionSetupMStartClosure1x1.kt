/*
 * Wraps the drawer's static touch-start routine as a touch handler. It captures the drawer and the
 * startMoveX and startMoveY Refs and passes them along with each event.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupMStartClosure1x1: Function1<UniTouchEvent, Unit> {
  val props: GenUniModulesTmxUiComponentsXDrawerXDrawer;
  val startMoveX: Ref<Number>;
  val startMoveY: Ref<Number>;
  constructor(props: GenUniModulesTmxUiComponentsXDrawerXDrawer, startMoveX: Ref<Number>, startMoveY: Ref<Number>) {
    this.props = props;
    this.startMoveX = startMoveX;
    this.startMoveY = startMoveY;
  }
  /**
   * Both position Refs are Ref<Number>, so the compiler would not catch a swap. Passing x before y
   * must match the routine's signature.
   */
  override fun invoke(event: UniTouchEvent) {
    return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenMStartFn(this.props, this.startMoveX, this.startMoveY, event);
  }
}
