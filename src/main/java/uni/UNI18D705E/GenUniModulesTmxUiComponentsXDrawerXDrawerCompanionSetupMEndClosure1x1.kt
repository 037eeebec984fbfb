/*
 * Turns the drawer's static touch-end routine into a one-argument touch handler. It binds the
 * drawer, the two end-position Refs and a swiperClose function reference at construction.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupMEndClosure1x1: Function1<UniTouchEvent, Unit> {
  val props: GenUniModulesTmxUiComponentsXDrawerXDrawer;
  val moveEndX: Ref<Number>;
  val moveEndY: Ref<Number>;
  val swiperClose: KFunction<Unit>;
  constructor(
    props: GenUniModulesTmxUiComponentsXDrawerXDrawer,
    moveEndX: Ref<Number>,
    moveEndY: Ref<Number>,
    swiperClose: KFunction<Unit>
  ) {
    this.props = props;
    this.moveEndX = moveEndX;
    this.moveEndY = moveEndY;
    this.swiperClose = swiperClose;
  }
  /**
   * The event goes last, after the captured values, to match the routine's parameter order.
   * moveEndX and moveEndY share a type, so swapping them would compile yet mix the axes.
   */
  override fun invoke(event: UniTouchEvent) {
    return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenMEndFn(this.props, this.moveEndX, this.moveEndY, this.swiperClose, event);
  }
}
