// Stand-in for the uni-app x extapi (io.dcloud.uniapp.extapi): setClipboardData, re-exported from the
// DCloudUniClipboard module stand-in.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions

val setClipboardData: (options: SetClipboardDataOptions) -> Unit = uts.sdk.modules.DCloudUniClipboard.setClipboardData
