package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Bound reference to the radio group's setOldCheckboxValue helper from setup.
internal class SetOldCheckboxValueFn (private val oldvalueList: Ref<UTSArray<XRADIO_LISTITEM_TYPE>>, private val checkvaluelist: Ref<Any>): () -> Unit {
    /**
     * Calls the shared helper with the refs captured at construction, so every call works on the
     * same reactive state rather than on copies made at call time.
     */
    override fun invoke() {
        GenUniModulesTmxUiComponentsXRadioGroupXRadioGroup.`setup$lambda$12$gen_setOldCheckboxValue_fn`(oldvalueList, checkvaluelist)
    }
}
