/*
 * Re-exports the DCloudUniMapTencent module's createMapContext; its MapContext result is nullable,
 * so callers must check for null.
 */
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.vue.VueComponent
import uts.sdk.modules.DCloudUniMapTencent.MapContext

val createMapContext: (mapId: String, vm: VueComponent) -> MapContext? = uts.sdk.modules.DCloudUniMapTencent.createMapContext;
