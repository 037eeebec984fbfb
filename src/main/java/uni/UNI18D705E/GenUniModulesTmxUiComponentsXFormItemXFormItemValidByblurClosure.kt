/*
 * Binds a form item to gen_validByblur_fn as a one-argument callback. Unlike the status lookup, it
 * requires a non-null argument.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXFormItemXFormItemValidByblurClosure: Function1<Any, Unit> {
    private val receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem
    constructor(receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem) {
        this.receiver = receiver;
    }
    override fun invoke(p1: Any) {
        return receiver.gen_validByblur_fn(p1);
    }
}
