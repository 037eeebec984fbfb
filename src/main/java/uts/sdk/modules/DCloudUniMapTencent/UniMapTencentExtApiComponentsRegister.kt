/*
 * Calling register binds the "map" extension component name to UniMapClass.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.framework.registerExtApiComponent

open class UniMapTencentExtApiComponentsRegister {
	open fun register() {
		registerExtApiComponent("map", UniMapClass)
	}
}
