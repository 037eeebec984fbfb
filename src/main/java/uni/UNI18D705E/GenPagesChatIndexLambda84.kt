/*
 * Holds six reactive refs and callbacks so that the page's lambda84 can run later as a no-argument
 * Function0.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class GenPagesChatIndexLambda84(val ref1: Ref<UTSArray<Map<String, *>>>, val ref2: Ref<Number>, val callback1: (trans: UTSJSONObject) -> Unit, val ref3: Ref<String>, val ref4: Ref<String>, val callback2: (content: String) -> Unit) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each call passes the stored values in constructor order and returns the result as is.
        return GenPagesChatIndex.`lambda84`(ref1, ref2, callback1, ref3, ref4, callback2) as Any?
    }
}
