/*
 * Gathers the five refs and the duration computed ref that genSetStyleAniFn takes, including two
 * element refs and tid, and passes them in one no-argument call.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

class GenUniModulesTmxUiComponentsXActionModalXActionModalCompanionSetupSetStyleAniClosure1x1 (
  private val status: Ref<String>,
  private val showOverflay: Ref<Boolean>,
  private val tid: Ref<Number>,
  private val showOverflayRef: Ref<io.dcloud.uniapp.runtime.UniElement>,
  private val duration: ComputedRef<Number>,
  private val xActionModalWrapContentRef: Ref<io.dcloud.uniapp.runtime.UniElement>
)
: Function0<Unit> {
  /**
   * Because the Ref objects are passed rather than their values, genSetStyleAniFn reads their
   * contents at call time, not at construction.
   */
  override operator fun invoke() {
    return GenUniModulesTmxUiComponentsXActionModalXActionModal.genSetStyleAniFn(this.status, this.showOverflay, this.tid, this.showOverflayRef, this.duration, this.xActionModalWrapContentRef);
  }
}
