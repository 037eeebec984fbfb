/*
 * Binds a form item instance to its clearValid method, making a no-argument callback that can be
 * stored and called later.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXFormItemXFormItemClearValidClosure: Function0<Unit> {
    private val receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem
    constructor(receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem) {
        this.receiver = receiver;
    }
    override fun invoke() {
        return receiver.gen_clearValid_fn();
    }
}
