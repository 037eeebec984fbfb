package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 选择并上传文件的结果
 */
open class UniCloudChooseAndUploadFileResult(
	@JsonNotNull
	open var tempFiles: UTSArray<UniCloudChooseAndUploadFileItem>,
	@JsonNotNull
	open var tempFilePaths: UTSArray<String>
) : UTSObject()
