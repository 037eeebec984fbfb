/*
 * Forwards each host activity lifecycle step (start, resume, pause, stop and destroy) to the
 * wrapped TencentMapImpl, ignoring the params.
 */
package uts.sdk.modules.DCloudUniMapTencent

import io.dcloud.uniapp.runtime.UniActivityLifeCycleCallback
import io.dcloud.uniapp.runtime.UniActivityParams

open class UTSAcvitiyLifeCycleCallback(map: TencentMapImpl) :UniActivityLifeCycleCallback() {
	/**
	 * init replaces this default with the constructor's map, and all forwarded calls then reach
	 * that map.
	 */
	open var internalMap : TencentMapImpl = TencentMapImpl();
	init{
		internalMap = map
	}

	override fun onStart(params: UniActivityParams) {
		internalMap.onStart();
	}

	override fun onResume(params: UniActivityParams) {
		internalMap.onResume();
	}

	override fun onPause(params: UniActivityParams) {
		internalMap.onPause();
	}

	override fun onStop(params: UniActivityParams) {
		internalMap.onStop();
	}

	override fun onDestroy(params: UniActivityParams) {
		internalMap.onDestroy();
	}
}
