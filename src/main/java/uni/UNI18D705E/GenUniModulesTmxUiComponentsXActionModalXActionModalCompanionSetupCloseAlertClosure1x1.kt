/*
 * Packages the modal's genCloseAlertFn as a no-argument function: the two refs, setStyleAni and
 * the component instance are fixed at construction and passed unchanged on every invoke.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupCloseAlertClosure1x1 (
  private val actioning: Ref<Boolean>,
  private val status: Ref<String>,
  private val setStyleAni: KFunction<Unit>,
  private val instance: io.dcloud.uniapp.vue.ComponentInternalInstance
)
: Function0<Unit> {
  override operator fun invoke() {
    return GenUniModulesTmxUiComponentsXActionModalXActionModal.genCloseAlertFn(this.actioning, this.status, this.setStyleAni, this.instance);
  }
}
