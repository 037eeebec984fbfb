package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 进度
 */
open class UniCloudChooseAndUploadFileProgressEvent(
	/**
	 * 当前文件在列表中的位置。
	 */
	@JsonNotNull
	open var index: Number,
	/**
	 * 已上传的字节数
	 */
	@JsonNotNull
	open var loaded: Number,
	/**
	 * 需要上传的总字节数
	 */
	@JsonNotNull
	open var total: Number,
	/**
	 * 临时文件路径
	 */
	@JsonNotNull
	open var tempFilePath: String,
	/**
	 * 当前上传的文件对象。
	 */
	@JsonNotNull
	open var tempFile: UniCloudChooseAndUploadFileItem
) : UTSObject()
