/*
 * Binds a form item to its findParent method as a one-argument function. Both the component passed
 * in and the result may be null, and the result is returned unchanged.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.VueComponent

internal class GenUniModulesTmxUiComponentsXFormItemXFormItemFindParentClosure: Function1<VueComponent?, VueComponent?> {
    private val receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem
    constructor(receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem) {
        this.receiver = receiver;
    }
    override fun invoke(p1: VueComponent?): VueComponent? {
        return receiver.gen_findParent_fn(p1);
    }
}
