/*
 * Turns the drawer's static overflow-click routine into a handler that takes a UniEvent. It binds
 * the drawer, the isLoading Ref, the closeAlert function and the component instance when
 * constructed.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupOnClickOverflowyClosure1x1: Function1<UniEvent, Unit> {
  val props: GenUniModulesTmxUiComponentsXDrawerXDrawer;
  val isLoading: Ref<Boolean>;
  val closeAlert: KFunction<Unit>;
  val instance: ComponentInternalInstance;
  constructor(
    props: GenUniModulesTmxUiComponentsXDrawerXDrawer,
    isLoading: Ref<Boolean>,
    closeAlert: KFunction<Unit>,
    instance: ComponentInternalInstance
  ) {
    this.props = props;
    this.isLoading = isLoading;
    this.closeAlert = closeAlert;
    this.instance = instance;
  }
  /**
   * The confirm closure passes the loading flag before the drawer, but this one passes the drawer
   * first. Each order must match its own static routine.
   */
  override fun invoke(event: UniEvent) {
    return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenOnClickOverflowyFn(this.props, this.isLoading, this.closeAlert, this.instance, event);
  }
}
