/*
 * Binds closeAlert and the component instance to genOnConfirmFn, giving a no-argument function
 * that can be stored and called later without those values in scope.
 */
package uni.UNI18D705E

import kotlin.reflect.KFunction

class GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupOnConfirmClosure1x1 (
  private val closeAlert: KFunction<Unit>,
  private val instance: io.dcloud.uniapp.vue.ComponentInternalInstance
)
: Function0<Unit> {
  override operator fun invoke() {
    return GenUniModulesTmxUiComponentsXActionModalXActionModal.genOnConfirmFn(this.closeAlert, this.instance);
  }
}
