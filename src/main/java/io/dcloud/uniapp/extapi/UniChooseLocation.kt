/*
 * Re-exports the DCloudUniChooseLocation module's chooseLocation as a top-level function value.
 */
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniChooseLocation.ChooseLocationOptions

val chooseLocation: (options: ChooseLocationOptions) -> Unit = uts.sdk.modules.DCloudUniChooseLocation.chooseLocation;
