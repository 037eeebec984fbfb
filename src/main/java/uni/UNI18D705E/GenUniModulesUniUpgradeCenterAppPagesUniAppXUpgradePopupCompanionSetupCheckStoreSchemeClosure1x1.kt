/*
 * Captures the store list, a holder for a pending promise and an openSchema function. Each call
 * returns the promise that setupLambda43GenCheckStoreSchemeFn builds from them.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import java.util.concurrent.atomic.AtomicReference

class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupCheckStoreSchemeClosure1x1 (private val store_list: Ref<UTSArray<StoreListItem>>, private val openSchemePromise: AtomicReference<UTSPromise<Boolean>?>, private val openSchema: (url: String) -> UTSPromise<Boolean>): Function0<UTSPromise<Boolean>> {
    override fun invoke(): UTSPromise<Boolean> {
        // Every call passes the same openSchemePromise holder, so anything the callee stores there
        // stays visible on the next call of this instance.
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.setupLambda43GenCheckStoreSchemeFn(this.store_list, this.openSchemePromise, this.openSchema);
    }
}
