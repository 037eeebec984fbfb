// Stand-in for the uni-app x extapi (io.dcloud.uniapp.extapi): createInnerAudioContext, re-exported from the
// DCloudUniCreateInnerAudioContext module stand-in.
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

val createInnerAudioContext: () -> InnerAudioContext = uts.sdk.modules.DCloudUniCreateInnerAudioContext.createInnerAudioContext
