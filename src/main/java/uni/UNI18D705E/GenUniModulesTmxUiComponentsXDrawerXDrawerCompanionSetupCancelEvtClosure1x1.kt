/*
 * Packages a no-argument callback. Each call hands the captured closeAlert function and component
 * instance to the drawer's static cancel-event routine, so that routine runs with the values fixed
 * at construction.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupCancelEvtClosure1x1: Function0<Unit> {
  val closeAlert: KFunction<Unit>;
  val instance: ComponentInternalInstance;
  constructor(closeAlert: KFunction<Unit>, instance: ComponentInternalInstance) {
    this.closeAlert = closeAlert;
    this.instance = instance;
  }
  override fun invoke() {
    return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenCancelEvtFn(this.closeAlert, this.instance);
  }
}
