/*
 * Turns the drawer's static confirm-event routine into a no-argument function that returns a
 * UTSPromise. It captures the loading flag, the drawer component, its closeAlert function and the
 * instance once, at construction.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupConfirmEvtClosure1x1: Function0<UTSPromise<Any>> {
  val isLoading: Ref<Boolean>;
  val props: GenUniModulesTmxUiComponentsXDrawerXDrawer;
  val closeAlert: KFunction<Unit>;
  val instance: ComponentInternalInstance;
  constructor(
    isLoading: Ref<Boolean>,
    props: GenUniModulesTmxUiComponentsXDrawerXDrawer,
    closeAlert: KFunction<Unit>,
    instance: ComponentInternalInstance
  ) {
    this.isLoading = isLoading;
    this.props = props;
    this.closeAlert = closeAlert;
    this.instance = instance;
  }
  /**
   * Returns the routine's promise directly without awaiting it, so the caller decides whether to
   * wait for completion.
   */
  override fun invoke(): UTSPromise<Any> {
    return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenConfirmEvtFn(this.isLoading, this.props, this.closeAlert, this.instance);
  }
}
