/*
 * Builds the scroll handler from the drawer, four position Refs named as in the scroll-bottom
 * handler, and a VueComponent proxy. With each UniScrollEvent it passes all of them to the
 * drawer's static scroll routine.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupOnScrollClosure1x1: Function1<UniScrollEvent, Unit> {
  val props: GenUniModulesTmxUiComponentsXDrawerXDrawer;
  val startMoveX: Ref<Number>;
  val moveX: Ref<Number>;
  val startMoveY: Ref<Number>;
  val moveY: Ref<Number>;
  /**
   * Typed as VueComponent, whereas the other closures in the drawer hold a
   * ComponentInternalInstance.
   */
  val proxy: VueComponent;
  constructor(
    props: GenUniModulesTmxUiComponentsXDrawerXDrawer,
    startMoveX: Ref<Number>,
    moveX: Ref<Number>,
    startMoveY: Ref<Number>,
    moveY: Ref<Number>,
    proxy: VueComponent
  ) {
    this.props = props;
    this.startMoveX = startMoveX;
    this.moveX = moveX;
    this.startMoveY = startMoveY;
    this.moveY = moveY;
    this.proxy = proxy;
  }
  /**
   * All four position arguments share the type Ref<Number>, so this order alone keeps an x value
   * from going where a y is expected.
   */
  override fun invoke(event: UniScrollEvent) {
    return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenOnScrollFn(this.props, this.startMoveX, this.moveX, this.startMoveY, this.moveY, this.proxy, event);
  }
}
