/*
 * Binds actioning, status, showOverflay, setStyleAni and the component instance to genShowAlertFn,
 * yielding a function that takes no arguments.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupShowAlertClosure1x1 (
  private val actioning: Ref<Boolean>,
  private val status: Ref<String>,
  private val showOverflay: Ref<Boolean>,
  private val setStyleAni: KFunction<Unit>,
  private val instance: io.dcloud.uniapp.vue.ComponentInternalInstance
)
: Function0<Unit> {
  /**
   * Argument order must match genShowAlertFn's parameters; actioning and showOverflay are both Ref
   * of Boolean, so swapping them would still compile.
   */
  override operator fun invoke() {
    return GenUniModulesTmxUiComponentsXActionModalXActionModal.genShowAlertFn(this.actioning, this.status, this.showOverflay, this.setStyleAni, this.instance);
  }
}
