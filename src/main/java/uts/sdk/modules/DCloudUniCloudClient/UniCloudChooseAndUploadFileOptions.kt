package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import uts.sdk.modules.DCloudUniMedia.ChooseImageCropOptions

/**
 * 选择文件并上传到云存储的参数类型
 *
 * @property sourceType 选择类型。
 * @property count 最多可以选择的文件数。
 * @property sizeType 所选的图片的尺寸。
 * @property extension 根据文件拓展名过滤。
 * @property compressed 是否压缩所选的视频文件。
 * @property maxDuration 拍摄视频最长拍摄时间。
 * @property camera 相机。
 * @property crop 图片剪裁参数。
 * @property type 需要上传的文件类型。
 * @property onChooseFile 选择文件之后、上传文件之前的回调。
 * @property onUploadProgress 上传文件进度监听。
 */
open class UniCloudChooseAndUploadFileOptions(
	/**
	 * 选择类型。
	 */
	open var sourceType: UTSArray<String>? = null,
	/**
	 * 最多可以选择的文件数。
	 */
	open var count: Number? = null,
	/**
	 * 所选的图片的尺寸。
	 */
	open var sizeType: UTSArray<String>? = null,
	/**
	 * 根据文件拓展名过滤。
	 */
	open var extension: UTSArray<String>? = null,
	/**
	 * 是否压缩所选的视频文件。
	 */
	open var compressed: Boolean? = null,
	/**
	 * 拍摄视频最长拍摄时间。
	 */
	open var maxDuration: Number? = null,
	/**
	 * 相机。
	 */
	open var camera: String? = null,
	/**
	 * 图片剪裁参数。
	 */
	open var crop: ChooseImageCropOptions? = null,
	/**
	 * 需要上传的文件类型
	 */
	@JsonNotNull
	open var type: String,
	/**
	 * 选择文件之后、上传文件之前的回调。
	 * @param tempFiles 文件列表。
	 */
	open var onChooseFile: ((tempFiles: UniCloudChooseAndUploadFileResult) -> Unit)? = null,
	/**
	 * 上传文件进度监听。
	 */
	open var onUploadProgress: ((progressEvent: UniCloudChooseAndUploadFileProgressEvent) -> Unit)? = null
) : UTSObject()
