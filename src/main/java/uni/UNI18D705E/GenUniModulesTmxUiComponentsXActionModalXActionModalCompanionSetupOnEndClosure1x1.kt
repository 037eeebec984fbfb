/*
 * Hands the captured actioning, status and showOverflay refs and the component instance to
 * genOnEndFn on each invoke; the Ref objects themselves are passed, not their current values.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref

class GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupOnEndClosure1x1 (
  private val actioning: Ref<Boolean>,
  private val status: Ref<String>,
  private val showOverflay: Ref<Boolean>,
  private val instance: io.dcloud.uniapp.vue.ComponentInternalInstance
)
: Function0<Unit> {
  override operator fun invoke() {
    return GenUniModulesTmxUiComponentsXActionModalXActionModal.genOnEndFn(this.actioning, this.status, this.showOverflay, this.instance);
  }
}
