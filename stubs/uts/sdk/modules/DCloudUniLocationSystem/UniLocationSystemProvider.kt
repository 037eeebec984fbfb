// Stand-in for the uni-app x system location provider module (uts.sdk.modules.DCloudUniLocationSystem): the
// provider interface its implementation declares.
package uts.sdk.modules.DCloudUniLocationSystem

import uts.sdk.modules.DCloudUniLocation.UniLocationProvider

interface UniLocationSystemProvider : UniLocationProvider
