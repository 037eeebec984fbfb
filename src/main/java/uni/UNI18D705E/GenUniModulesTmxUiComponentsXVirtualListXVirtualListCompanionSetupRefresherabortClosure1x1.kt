/*
 * Takes a refresher abort event and passes it to setupLambda42GenRefresherAbortFn, along with the
 * refresState and refresherTriggered refs kept from construction.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.runtime.UniRefresherEvent
import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesTmxUiComponentsXVirtualListXVirtualListCompanionSetupRefresherabortClosure1x1(private val refresState: Ref<Number>, private val refresherTriggered: Ref<Boolean>): Function1<UniRefresherEvent, Unit> {
    override fun invoke(e: UniRefresherEvent): Unit {
        // The event object is passed through unchanged as the last argument.
        return GenUniModulesTmxUiComponentsXVirtualListXVirtualList.setupLambda42GenRefresherAbortFn(refresState, refresherTriggered, e);
    }
}
