/*
 * Binds a form item to its getParentRules method, giving a no-argument function that returns the
 * method's FORM_RULE array as it is.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray

internal class GenUniModulesTmxUiComponentsXFormItemXFormItemGetParentRulesClosure: Function0<UTSArray<FORM_RULE>> {
    private val receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem
    constructor(receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem) {
        this.receiver = receiver;
    }
    override fun invoke(): UTSArray<FORM_RULE> {
        return receiver.gen_getParentRules_fn();
    }
}
