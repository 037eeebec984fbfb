/*
 * Adds filter conditions to a chain of Stages and ends the chain with a read, count, update or
 * remove. Each method wraps its operation name and arguments in a Stage and calls push on the held
 * Stages. The where and doc methods wrap the pushed result in a new UniCloudDBFilter. The shaping
 * calls wrap it in a UniCloudDBQuery, which has no where, doc, update or remove. The ending calls
 * pass the stages to sendGet, sendCount, sendUpdate or sendRemove and return that promise.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

public open class UniCloudDBFilter(
	private var _client: UniCloudUnified,
	private var _stages: Stages
) {
	/**
	 * 获取数据库数据
	 */
	public open fun get(arg: UTSJSONObject? = null): UTSPromise<UniCloudDBGetResult> {
		// If getOne is exactly true, an error is thrown inside the executor before any stage is
		// pushed or any request is sent. Otherwise a null arg gives an empty argument array and a
		// present arg gives [arg]. The sendGet result is resolved unchanged, and any failure is
		// cast to UniCloudError before it is rejected.
		return UTSPromise { resolve: (result: UniCloudDBGetResult) -> Unit, reject: (error: Any?) -> Unit ->
			
			if (
				arg != null &&
				arg.get("getOne") == true
			) {
				throw createUniCloudError("Paramter getOne is not supported yet", ERROR_CODE["SYSTEM_ERROR"] as String)
			}
			
			this._stages.push(
				Stage("get", if (arg == null) {
					UTSArray<Any>()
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
	 * 更新数据库数据，通过筛选条件更新数据
	 */
	@Throws(UniCloudError::class)
	public open fun update(data:UTSJSONObject):UTSPromise<UniCloudDBUpdateResult> {
		return  this._stages.push(Stage("update", _uA(
			data
		))).sendUpdate()
		
	}
	
	
	/**
	 * 删除数据库数据，通过筛选条件删除数据
	 */
	@Throws(UniCloudError::class)
	public open fun remove():UTSPromise<UniCloudDBRemoveResult> {
		return this._stages.push(Stage("remove", UTSArray<Any>())).sendRemove()
	}
	
	/**
	 * 生成临时对象
	 */
	public open fun getTemp():UTSJSONObject {
		// Unlike UniCloudDBQuery.getTemp, this takes no options, so its stage always has an empty
		// argument array and the stages are returned as JSON without a request.
		return this._stages.push(Stage("getTemp", UTSArray<Any>())).toJSON()
	}
	
	/**
	 * 根据筛选条件查询符合条件的文档
	 */
	public open fun where(condition: Any): UniCloudDBFilter {
		// Because this returns a UniCloudDBFilter, where, doc, update and remove stay available
		// for more chaining; _client is only passed on.
		return UniCloudDBFilter(
			this._client,
			this._stages.push(Stage("where", _uA(
				condition
			)))
		)
	}
	
	/**
	 * 根据 doc_id 功能筛选单条文档
	 */
	public open fun doc(docId: String): UniCloudDBFilter {
		return UniCloudDBFilter(
			this._client,
			this._stages.push(Stage("doc", _uA(
				docId
			)))
		)
	}
	
	/**
	 * 返回指定字段
	 */
	public open fun field(filed: String): UniCloudDBQuery {
		// From this call on, the chain is a UniCloudDBQuery, so conditions and writes can no
		// longer be added after field, skip, limit, orderBy, groupBy, groupField, distinct or
		// geoNear.
		return UniCloudDBQuery(
			this._client,
			this._stages.push(Stage("field", _uA(
				filed
			)))
		)
	}
	
	/**
	 * 跳过指定数量的文档，常用于分页
	 */
	public open fun skip(num: Number): UniCloudDBQuery {
		return UniCloudDBQuery(
			this._client,
			this._stages.push(Stage("skip", _uA(
				num
			)))
		)
	}
	
	/**
	 * 指定返回文档的数量
	 */
	public open fun limit(num: Number): UniCloudDBQuery {
		return UniCloudDBQuery(
			this._client,
			this._stages.push(Stage("limit", _uA(
				num
			)))
		)
	}
	
	/**
	 * 按照指定字段排序后返回
	 */
	public open fun orderBy(order: String): UniCloudDBQuery {
		return UniCloudDBQuery(
			this._client,
			this._stages.push(Stage("orderBy", _uA(
				order
			)))
		)
	}
	
	/**
	 * 字段分组过滤
	 */
	public open fun groupBy(field: String): UniCloudDBQuery {
		return UniCloudDBQuery(
			this._client,
			this._stages.push(Stage("groupBy", _uA(
				field
			)))
		)
	}
	
	/**
	 * 指定分组后的返回字段
	 */
	public open fun groupField(field: String): UniCloudDBQuery {
		return UniCloudDBQuery(
			this._client,
			this._stages.push(Stage("groupField", _uA(
				field
			)))
		)
	}
	
	/**
	 * 指定字段去重
	 */
	public open fun distinct(field: String): UniCloudDBQuery {
		return UniCloudDBQuery(
			this._client,
			this._stages.push(Stage("distinct", _uA(
				field
			)))
		)
	}
	
	/**
	 * 查找最近移动坐标
	 */
	public open fun geoNear(options: UTSJSONObject): UniCloudDBQuery {
		return UniCloudDBQuery(
			this._client,
			this._stages.push(Stage("geoNear", _uA(
				options
			)))
		)
	}
}
