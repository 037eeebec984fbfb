/*
 * Stateless singleton that forwards a component to setupLambda28GenFindParentFn and returns the
 * component it yields.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.VueComponent

internal object GenUniModulesTmxUiComponentsXButtonXButtonCompanionSetupFindParentClosure1x1 : Function1<VueComponent, VueComponent> {
    override fun invoke(component: VueComponent): VueComponent {
        return GenUniModulesTmxUiComponentsXButtonXButton.setupLambda28GenFindParentFn(component)
    }
}
