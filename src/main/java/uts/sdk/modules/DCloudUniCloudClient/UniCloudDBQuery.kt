/*
 * Shapes and runs a query once filtering is done. Each of field, skip, limit, orderBy, groupBy,
 * groupField, distinct and geoNear pushes a Stage onto the held Stages and returns a new
 * UniCloudDBQuery over the result, so the chain stays in this type. Only get, count and getTemp
 * end the chain, and no update, remove, where or doc is offered. The client is passed unchanged
 * into every new instance.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

public open class UniCloudDBQuery(
	private var _client:UniCloudUnified,
	private var _stages:Stages
) {
	/**
	 * 获取数据库数据
	 */
	public open fun get(arg: UTSJSONObject? = null):UTSPromise<UniCloudDBGetResult> {
		// This works like UniCloudDBFilter.get. If getOne is exactly true, an error is thrown
		// inside the executor before anything is pushed. A null arg gives an empty stage argument
		// array and a present arg gives [arg]. Failures are rejected as UniCloudError.
		return UTSPromise { resolve: (result: UniCloudDBGetResult) -> Unit, reject: (error: Any?) -> Unit ->
			if (
				arg != null &&
				arg.get("getOne") == true
			) {
				throw createUniCloudError("Paramter getOne is not supported yet", ERROR_CODE["SYSTEM_ERROR"] as String)
			}
			
			this._stages.push(
				Stage("get", if (arg == null) {
					UTSArray()
				} else {
					_uA(
						arg
					)
				})
			).sendGet().then(fun(result: UniCloudDBGetResult) {
				resolve(result)
			})
			.`catch`(fun(error: Any?) { reject(error as UniCloudError) })
		}
	}
	
	/**
	 * 聚合统计
	 */
	@Throws(UniCloudError::class)
	public open fun count(): UTSPromise<UniCloudDBCountResult> {
		return this._stages.push(Stage("count", UTSArray<Any>())).sendCount()
	}
	
	/**
	 * 生成临时对象
	 */
	public open fun getTemp(arg: UTSJSONObject? = null):UTSJSONObject {
		
		// Unlike the filter version, this accepts options: a null arg gives an empty argument
		// array, and otherwise the array is [arg]. The stages are returned through toJSON and no
		// request is sent.
		return this._stages.push(Stage("getTemp", if (arg == null) {
			UTSArray()
		} else {
			_uA(
				arg
			)
		})).toJSON()
	}
	
	/**
	 * 返回指定字段
	 */
	public open fun field(filed: String): UniCloudDBQuery {
		return UniCloudDBQuery(
			this._client, this._stages.push(Stage("field", _uA(
				filed
			)))
		)
	}
	
	/**
	 * 跳过指定数量的文档，常用于分页
	 */
	public open fun skip(num: Number): UniCloudDBQuery {
		return UniCloudDBQuery(
			this._client, this._stages.push(Stage("skip", _uA(
				num
			)))
		)
	}
	
	/**
	 * 指定返回文档的数量
	 */
	public open fun limit(num: Number): UniCloudDBQuery {
		return UniCloudDBQuery(
			this._client, this._stages.push(Stage("limit", _uA(
				num
			)))
		)
	}
	
	/**
	 * 按照指定字段排序后返回
	 */
	public open fun orderBy(order: String): UniCloudDBQuery {
		return UniCloudDBQuery(
			this._client, this._stages.push(Stage("orderBy", _uA(
				order
			)))
		)
	}
	
	/**
	 * 字段分组过滤
	 */
	public open fun groupBy(field: String): UniCloudDBQuery {
		return UniCloudDBQuery(
			this._client, this._stages.push(Stage("groupBy", _uA(
				field
			)))
		)
	}
	
	/**
	 * 指定分组后的返回字段
	 */
	public open fun groupField(field: String): UniCloudDBQuery {
		return UniCloudDBQuery(
			this._client, this._stages.push(Stage("groupField", _uA(
				field
			)))
		)
	}
	
	/**
	 * 指定字段去重
	 */
	public open fun distinct(field: String): UniCloudDBQuery {
	
		return UniCloudDBQuery(
			this._client, this._stages.push(Stage("distinct", _uA(
				field
			)))
		)
	}
	
	/**
	 * 查找最近移动坐标
	 */
	public open fun geoNear(options: UTSJSONObject): UniCloudDBQuery {
		return UniCloudDBQuery(
			this._client, this._stages.push(Stage("geoNear", _uA(
				options
			)))
		)
	}
	
}
