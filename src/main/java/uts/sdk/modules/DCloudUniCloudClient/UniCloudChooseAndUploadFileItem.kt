package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 文件
 */
open class UniCloudChooseAndUploadFileItem(
	/**
	 * 文件名。
	 */
	@JsonNotNull
	open var name: String,
	/**
	 * 路径。本地文件的路径。
	 */
	@JsonNotNull
	open var path: String,
	/**
	 * 云端路径。
	 */
	@JsonNotNull
	open var cloudPath: String,
	/**
	 * 是否将云端路径作为真实路径。
	 */
	open var cloudPathAsRealPath: Boolean? = null,
	/**
	 * 文件地址。
	 */
	open var url: String? = null,
	open var errMsg: String? = null
) : UTSObject()
