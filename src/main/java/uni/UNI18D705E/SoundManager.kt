/*
 * Gathers sound-type name strings and references to package-level sound functions under one
 * companion object, so callers reach them as SoundManager members. Every member is a var:
 * reassigning a function property changes what later callers through SoundManager run, while the
 * package-level functions themselves stay as they are.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSPromise

/**
 * 音效管理器
 * 负责管理应用中的音效播放，支持多种音效类型和设置管理
 */
open class SoundManager {
	/**
	 * Each function property reads its package-level reference once, when the companion is
	 * initialised, and callers then go through that stored reference.
	 */
	companion object {
		// ========================================
		// 音效类型常量
		// ========================================
		
		/**
		 * 音效类型定义
		 */
		var MESSAGE_RECEIVED = "messageReceived" // 消息接收音效
		/**
		 * Like MESSAGE_RECEIVED, these type names are mutable vars, so code that reassigns one
		 * changes the value that every later comparison against it sees.
		 */
		var MESSAGE_SENT = "messageSent" // 消息发送音效
		var OUTGOING_CALL = "outgoingCall" // 呼叫音效（主动呼叫）
		var INCOMING_CALL = "incomingCall" // 来电音效（被动呼叫）
		var NOTIFICATION = "notification" // 通知音效
		
		// ========================================
		// 全局方法
		// ========================================
		
		/**
		 * 初始化音效管理器
		 */
		var init: () -> Unit = uni.UNI18D705E.init
		
		/**
		 * 加载音效配置
		 */
		var loadSettings: () -> Unit = uni.UNI18D705E.loadSettings
		
		/**
		 * 加载音效
		 */
		var loadSound: (String, String, String) -> Boolean = uni.UNI18D705E.loadSound
		
		/**
		 * 播放音效
		 */
		var play: (String, String) -> UTSPromise<Unit> = uni.UNI18D705E.play
		
		/**
		 * 停止指定类型的音效
		 */
		var stopSound: (String) -> Unit = uni.UNI18D705E.stopSound
		
		/**
		 * 停止所有音效
		 */
		var stopAllSounds: () -> Unit = uni.UNI18D705E.stopAllSounds
		
		/**
		 * 测试播放音效
		 */
		var test: (String) -> UTSPromise<Unit> = uni.UNI18D705E.test
		
		/**
		 * 获取指定类型的音效
		 */
		var getSound: (String) -> String = uni.UNI18D705E.getSound
		
		/**
		 * 设置音效
		 */
		var setSound: (String, String, String) -> Boolean = uni.UNI18D705E.setSound
		
		/**
		 * 清除指定类型的音效配置
		 */
		var clearSound: (String) -> Boolean = uni.UNI18D705E.clearSound
		
		/**
		 * 设置全局音效启用状态
		 */
		var setEnabled: (Boolean) -> Unit = uni.UNI18D705E.setEnabled
		
		// ========================================
		// 角色音效管理
		// ========================================
		
		/**
		 * 获取音效设置
		 */
		var getSetting: (String) -> SoundSetting? = uni.UNI18D705E.getSetting
		
		/**
		 * 获取角色音效
		 */
		var getCharacterSound: (String) -> CharacterSoundAudio? = uni.UNI18D705E.getCharacterSound
		
		/**
		 * 设置角色音效
		 */
		var setCharacterSound: (String, String, String, String) -> Boolean = uni.UNI18D705E.setCharacterSound
		
		/**
		 * 清除角色音效
		 */
		var clearCharacterSound: (String, String) -> Boolean = uni.UNI18D705E.clearCharacterSound
		
		/**
		 * 获取角色音效设置
		 */
		var getCharacterSetting: (String, String) -> CharacterSound? = uni.UNI18D705E.getCharacterSetting
		
		/**
		 * 清除所有角色音效
		 */
		var clearAllCharacterSounds: (String) -> Boolean = uni.UNI18D705E.clearAllCharacterSounds
	}
}
