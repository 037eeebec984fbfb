/*
 * Adapts the static checked-value-list routine into a no-argument callback; each invoke passes the
 * same two Ref objects, so the routine sees their current contents rather than a snapshot.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Function reference to the local gen_getcheckvaluelist_fn declared inside setup
class GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroupCompanionSetupGetcheckvaluelistClosure1x1(private val oldValueList: Ref<UTSArray<XCHECKBOX_LISTITEM_TYPE>>, private val checkValueList: Ref<UTSArray<Any>>) : Function0<Unit> {
    override fun invoke() {
        GenUniModulesTmxUiComponentsXCheckboxGroupXCheckboxGroup.`setup$lambda$17$gen_getcheckvaluelist_fn`(this.oldValueList, this.checkValueList)
    }
}
