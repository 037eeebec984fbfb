// Stand-in for the Tencent map plug-in native part of uts.sdk.modules.DCloudUniMapTencent: a ground overlay (an image over a lat/lng box).
package uts.sdk.modules.DCloudUniMapTencent.ground

import uts.sdk.modules.DCloudUniMapTencent.latlng.LatLng

open class Bounds(var southwest: LatLng, var northeast: LatLng)

open class Ground(var id: String, var src: String, var bounds: Bounds)
