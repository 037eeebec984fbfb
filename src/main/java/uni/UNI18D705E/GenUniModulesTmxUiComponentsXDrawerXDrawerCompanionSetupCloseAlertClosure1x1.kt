/*
 * Holds seven values captured at construction: three Refs, a computed duration, two function
 * references and the component instance. Each invoke passes them in a fixed order to the drawer's
 * static close-alert routine. Kotlin assignment keeps the Ref objects themselves, not copies. A
 * change the routine makes through them is therefore seen by any other holder of the same Refs.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesTmxUiComponentsXDrawerXDrawerCompanionSetupCloseAlertClosure1x1: Function0<Unit> {
  val actioning: Ref<Boolean>;
  val status: Ref<String>;
  val setStyleAni: KFunction<Unit>;
  val anitid: Ref<Number>;
  val duration: ComputedRef<Number>;
  val instance: ComponentInternalInstance;
  val onEnd: KFunction<Unit>;
  constructor(
    actioning: Ref<Boolean>,
    status: Ref<String>,
    setStyleAni: KFunction<Unit>,
    anitid: Ref<Number>,
    duration: ComputedRef<Number>,
    instance: ComponentInternalInstance,
    onEnd: KFunction<Unit>
  ) {
    this.actioning = actioning;
    this.status = status;
    this.setStyleAni = setStyleAni;
    this.anitid = anitid;
    this.duration = duration;
    this.instance = instance;
    this.onEnd = onEnd;
  }
  /**
   * These arguments match the static routine's parameters by position. setStyleAni and onEnd are
   * both KFunction<Unit>, so swapping them would still compile but call the wrong function.
   */
  override fun invoke() {
    return GenUniModulesTmxUiComponentsXDrawerXDrawer.setupLambda45GenCloseAlertFn(this.actioning, this.status, this.setStyleAni, this.anitid, this.duration, this.instance, this.onEnd);
  }
}
