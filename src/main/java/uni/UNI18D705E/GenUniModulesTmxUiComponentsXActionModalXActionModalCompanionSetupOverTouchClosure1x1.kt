/*
 * A singleton touch handler with no captured state, so one shared object forwards every touch
 * event to genOverTouchFn.
 */
package uni.UNI18D705E

object GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupOverTouchClosure1x1 : Function1<io.dcloud.uniapp.runtime.UniTouchEvent, Unit> {
  override operator fun invoke(e: io.dcloud.uniapp.runtime.UniTouchEvent) {
    return GenUniModulesTmxUiComponentsXActionModalXActionModal.genOverTouchFn(e);
  }
}
