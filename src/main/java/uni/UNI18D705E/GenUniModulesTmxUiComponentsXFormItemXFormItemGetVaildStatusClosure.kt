/*
 * Binds a form item to gen_getVaildStatus_fn as a function that accepts any value, including null,
 * and returns the FORM_SUBMIT_OBJECT that the method builds.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXFormItemXFormItemGetVaildStatusClosure: Function1<Any?, FORM_SUBMIT_OBJECT> {
    private val receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem
    constructor(receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem) {
        this.receiver = receiver;
    }
    override fun invoke(p1: Any?): FORM_SUBMIT_OBJECT {
        return receiver.gen_getVaildStatus_fn(p1);
    }
}
