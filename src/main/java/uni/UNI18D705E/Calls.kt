/*
 * Groups three mutable function references in a companion object, so callers reach them through
 * Calls rather than by calling the top-level functions directly.
 */
package uni.UNI18D705E

open class Calls {
	companion object {
		// AI 通话相关的函数，默认取自顶层定义，可被替换
		var checkForAICallTrigger: (Contact, String, String) -> Boolean = uni.UNI18D705E.checkForAICallTrigger;
		/**
		 * Both call starters take a Character__1 and a String and return nothing.
		 */
		var initiateAICall: (Character__1, String) -> Unit = uni.UNI18D705E.initiateAICall;
		var initiateAIVideoCall: (Character__1, String) -> Unit = uni.UNI18D705E.initiateAIVideoCall;
	}
}
