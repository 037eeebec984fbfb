/*
 * Turns genOnClickOverflowyFn into a one-argument event handler by binding the props, closeAlert
 * and the component instance once, so only the event varies per call.
 */
package uni.UNI18D705E

import kotlin.reflect.KFunction

class GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupOnClickOverflowyClosure1x1 (
  private val props: GenUniModulesTmxUiComponentsXActionModalXActionModal,
  private val closeAlert: KFunction<Unit>,
  private val instance: io.dcloud.uniapp.vue.ComponentInternalInstance
)
: Function1<io.dcloud.uniapp.runtime.UniEvent, Unit> {
  /**
   * The event goes last, after the three captured values, matching the parameter order
   * genOnClickOverflowyFn is called with.
   */
  override operator fun invoke(event: io.dcloud.uniapp.runtime.UniEvent) {
    return GenUniModulesTmxUiComponentsXActionModalXActionModal.genOnClickOverflowyFn(this.props, this.closeAlert, this.instance, event);
  }
}
