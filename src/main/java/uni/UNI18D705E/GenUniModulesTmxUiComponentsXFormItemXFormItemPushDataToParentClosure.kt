/*
 * Binds a form item to its pushDataToParent method so that the call can be passed around as a
 * no-argument callback.
 */
package uni.UNI18D705E

internal class GenUniModulesTmxUiComponentsXFormItemXFormItemPushDataToParentClosure: Function0<Unit> {
    private val receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem
    constructor(receiver: GenUniModulesTmxUiComponentsXFormItemXFormItem) {
        this.receiver = receiver;
    }
    override fun invoke() {
        return receiver.gen_pushDataToParent_fn();
    }
}
