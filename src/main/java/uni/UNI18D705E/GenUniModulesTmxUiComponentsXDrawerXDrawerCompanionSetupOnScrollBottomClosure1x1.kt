/*
 * Binds four position Refs into a handler for the scroll-to-lower event and forwards them, with
 * the event, to the drawer's static scroll-bottom routine. It holds no drawer or instance
 * reference.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniScrollToLowerEvent
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupOnScrollBottomClosure1x1: Function1<UniScrollToLowerEvent, Unit> {
  val startMoveX: Ref<Number>;
  val moveX: Ref<Number>;
  val startMoveY: Ref<Number>;
  val moveY: Ref<Number>;
  constructor(startMoveX: Ref<Number>, moveX: Ref<Number>, startMoveY: Ref<Number>, moveY: Ref<Number>) {
    this.startMoveX = startMoveX;
    this.moveX = moveX;
    this.startMoveY = startMoveY;
    this.moveY = moveY;
  }
  /**
   * The order alternates start and current values per axis: startMoveX, moveX, startMoveY, moveY.
   */
  override fun invoke(event: UniScrollToLowerEvent) {
    return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenOnScrollBottomFn(this.startMoveX, this.moveX, this.startMoveY, this.moveY, event);
  }
}
