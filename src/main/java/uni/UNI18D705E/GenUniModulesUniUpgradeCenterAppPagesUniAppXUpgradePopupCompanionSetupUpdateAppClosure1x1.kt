/*
 * Bundles a store-scheme check, a package download function and an AtomicReference to a possibly
 * null promise into a no-argument callback for setupLambda43GenUpdateAppFn. The same
 * AtomicReference object goes to every call, so a promise stored through it stays visible across
 * calls.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSPromise
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KFunction

internal class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupUpdateAppClosure1x1(private val checkStoreScheme: KFunction<UTSPromise<Boolean>>, private val downloadPackage: KFunction<Unit>, private val openSchemePromise: AtomicReference<UTSPromise<Boolean>?>): Function0<Unit> {
    override fun invoke() {
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.setupLambda43GenUpdateAppFn(checkStoreScheme, downloadPackage, openSchemePromise)
    }
}
