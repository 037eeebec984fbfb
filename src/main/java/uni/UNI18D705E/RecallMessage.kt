package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

/**
 * 撤回消息类（撤回单条消息）
 */
open class RecallMessage: TextMessage {
	var message: Message? = null          // 被撤回的单条消息（可为空）
	var recalled: Boolean = false          // 是否已撤回（可用于标识状态）

	constructor(): super() {
		this.type = "recall"
	}

	/**
	 * 转换为 JSON：
	 * - message 为 Message 对象（使用 Message.toJSON 序列化）
	 * - recalled 保存撤回状态
	 */
	override fun toJSON(): UTSJSONObject {
		// Later sources overwrite earlier ones, so the "message" and "recalled" keys here replace
		// any same-named keys from the parent JSON.
		return UTSJSONObject.assign(
			UTSJSONObject(),
			super.toJSON(),
			_uO(
				"message" to this.message?.toJSON(),
				"recalled" to this.recalled
			)
		)
	}

	/**
	 * 从 JSON 恢复消息对象
	 * - 尝试使用 Message.getMessageFromJson 恢复任意类型的 Message
	 */
	override fun fromJSON(o: UTSJSONObject) {
		super.fromJSON(o)
		// A missing or unparseable "message" leaves this null rather than throwing.
		this.message = Message.getMessageFromJson(o.getJSON("message"))
		this.recalled = o.getBoolean("recalled") ?: false
	}

	/**
	 * 撤回消息不生成prompt内容
	 */
	override fun toPrompt(more: Boolean): String {
		return ""
	}

	/**
	 * 生成稳定哈希（可用作去重 key）
	 */
	override fun toHash(): String {
		// A null inner message contributes an empty segment, so the key still has three
		// underscore-separated parts.
		val messageHash = this.message?.toHash() ?: ""
		return "${super.toHash()}_${messageHash}_${this.recalled}"
	}
}
