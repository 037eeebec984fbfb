/*
 * Singleton handler with no captured state; each touch event it receives is passed straight to
 * genOverflayMoveTouchFn.
 */
package uni.UNI18D705E

object GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupOverflayMoveTouchClosure1x1 : Function1<io.dcloud.uniapp.runtime.UniTouchEvent, Unit> {
  override operator fun invoke(e: io.dcloud.uniapp.runtime.UniTouchEvent) {
    return GenUniModulesTmxUiComponentsXActionModalXActionModal.genOverflayMoveTouchFn(e);
  }
}
