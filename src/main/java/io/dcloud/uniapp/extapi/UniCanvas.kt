/*
 * Re-exports the DCloudUniCanvas module's createCanvasContextAsync as a top-level function value.
 */
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions

val createCanvasContextAsync: (options: CreateCanvasContextAsyncOptions) -> Unit = uts.sdk.modules.DCloudUniCanvas.createCanvasContextAsync;
