/*
 * Adapts the static old-value routine into a no-argument callback over two reactive lists; if
 * built from the same Refs as another closure, writes through one show in the other.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Function reference to the local gen_setOldCheckboxValue_fn declared inside setup
class GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroupCompanionSetupSetOldCheckboxValueClosure1x1(private val oldValueList: Ref<UTSArray<XCHECKBOX_LISTITEM_TYPE>>, private val checkValueList: Ref<UTSArray<Any>>) : Function0<Unit> {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup.`setup$lambda$17$gen_setOldCheckboxValue_fn`(this.oldValueList, this.checkValueList)
    }
}
