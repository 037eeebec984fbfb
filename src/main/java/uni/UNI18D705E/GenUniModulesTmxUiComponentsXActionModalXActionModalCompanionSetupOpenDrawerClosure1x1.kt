/*
 * Wraps genOpenDrawerFn as a no-argument function whose only captured value is the showAlert
 * function reference.
 */
package uni.UNI18D705E

import kotlin.reflect.KFunction

class GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupOpenDrawerClosure1x1 (
  private val showAlert: KFunction<Unit>
)
: Function0<Unit> {
  override operator fun invoke() {
    return GenUniModulesTmxUiComponentsXActionModalXActionModal.genOpenDrawerFn(this.showAlert);
  }
}
