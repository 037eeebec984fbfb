/*
 * Subclassing TypeToken keeps the generic type UniUpgradeCenterResult available at runtime for
 * Gson-style parsing.
 */
package uni.UNI18D705E

import io.dcloud.uts.gson.reflect.TypeToken

class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupSetupLambdaLambdaInlinedParseTypeDefaultClosure43x40x1: TypeToken<UniUpgradeCenterResult>() {
}
