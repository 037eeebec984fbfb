/*
 * Packages six captured values into a no-argument callback that forwards them to the drawer's
 * static end routine. The values are the actioning, status, showOverflay and lezyShowModal Refs,
 * the lazy computed value and the component instance.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupOnEndClosure1x1: Function0<Unit> {
  val actioning: Ref<Boolean>;
  val status: Ref<String>;
  val showOverflay: Ref<Boolean>;
  val lazy: ComputedRef<Boolean>;
  val lezyShowModal: Ref<Boolean>;
  val instance: ComponentInternalInstance;
  constructor(
    actioning: Ref<Boolean>,
    status: Ref<String>,
    showOverflay: Ref<Boolean>,
    lazy: ComputedRef<Boolean>,
    lezyShowModal: Ref<Boolean>,
    instance: ComponentInternalInstance
  ) {
    this.actioning = actioning;
    this.status = status;
    this.showOverflay = showOverflay;
    this.lazy = lazy;
    this.lezyShowModal = lezyShowModal;
    this.instance = instance;
  }
  /**
   * actioning, showOverflay and lezyShowModal are all Ref<Boolean>, so their positions must match
   * the routine's parameters exactly. A swap would compile silently.
   */
  override fun invoke() {
    return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenOnEndFn(this.actioning, this.status, this.showOverflay, this.lazy, this.lezyShowModal, this.instance);
  }
}
