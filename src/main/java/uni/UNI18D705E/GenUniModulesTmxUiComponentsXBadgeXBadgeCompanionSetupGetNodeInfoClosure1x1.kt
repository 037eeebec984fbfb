/*
 * Binds the component proxy and the padding string ref to genGetNodeInfoFn so it can be invoked
 * later with no arguments.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref

class GenUniModulesTmxUiComponentsXBadgeXBadgeCompanionSetupGetNodeInfoClosure1x1 (
  private val proxy: io.dcloud.uniapp.vue.VueComponent,
  private val padding: Ref<String>
)
: Function0<Unit> {
  override operator fun invoke() {
    return GenUniModulesTmxUiComponentsXBadgeXBadge.genGetNodeInfoFn(this.proxy, this.padding);
  }
}
