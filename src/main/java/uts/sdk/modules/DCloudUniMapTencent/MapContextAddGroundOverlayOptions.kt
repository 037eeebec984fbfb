/*
 * Carries the arguments for MapContext.addGroundOverlay: an image src placed at bounds under an
 * id, with optional visible, zIndex and opacity values.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MapContextAddGroundOverlayOptions: UTSObject {
  @JsonNotNull
  var id: String;
  @JsonNotNull
  var src: String;
  @JsonNotNull
  var bounds: Bounds;
  var visible: Boolean?;
  var zIndex: Number?;
  var opacity: Number?;
  /**
   * success and complete receive an untyped result, while fail receives a MapContextFail; all
   * three are optional and null by default.
   */
  var success: ((res: Any?) -> Unit)?;
  var fail: ((err: MapContextFail) -> Unit)?;
  var complete: ((res: Any?) -> Unit)?;
  
  constructor(id_: String, src_: String, bounds_: Bounds, visible_: Boolean? = null, zIndex_: Number? = null, opacity_: Number? = null, success_: ((res: Any?) -> Unit)? = null, fail_: ((err: MapContextFail) -> Unit)? = null, complete_: ((res: Any?) -> Unit)? = null):super() {
    this.id = id_
    this.src = src_
    this.bounds = bounds_
    this.visible = visible_
    this.zIndex = zIndex_
    this.opacity = opacity_
    this.success = success_
    this.fail = fail_
    this.complete = complete_
  }
}
