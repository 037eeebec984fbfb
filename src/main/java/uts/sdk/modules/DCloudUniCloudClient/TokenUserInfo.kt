package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * token 中携带的用户信息。
 * @property uid 用户 ID。
 * @property role 用户角色列表。
 * @property permission 用户权限列表。
 * @property exp 过期时间。
 */
open class TokenUserInfo(
	@JsonNotNull
	open var uid: String,
	open var role: UTSArray<String>? = null,
	open var permission: UTSArray<String>? = null,
	@JsonNotNull
	open var exp: Number
) : UTSObject()
