/*
 * Builds uniCloud database requests as a chain of named stages that starts with a "collection"
 * stage holding the collection names. Each method pushes one Stage onto the Stages kept in
 * _stages. The stage name is the operation and its arguments are the call's arguments. where, doc,
 * aggregate and foreignKey pass the result to UniCloudDBFilter, and field, skip, limit and orderBy
 * pass it to UniCloudDBQuery, so chaining continues in those classes. add, get and count end the
 * chain by sending it, and getTemp serializes it without sending.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA

/**
 * 用于使用命令调用方式构造数据库查询与操作的指令
 */
class Collection internal constructor(client : UniCloudUnified, collectionList : UTSArray<Any>) {
    private var _client : UniCloudUnified
    private var _collectionList : UTSArray<Any>
    /**
     * Stage list that every builder call on this instance pushes onto; init creates it with the
     * collection stage first.
     */
    private var _stages : Stages
    fun where(condition: Any): UniCloudDBFilter {
        return UniCloudDBFilter(_client, _stages.push(Stage("where", _uA(condition))))
    }
    fun doc(docId: String): UniCloudDBFilter {
        return UniCloudDBFilter(_client, _stages.push(Stage("doc", _uA(docId))))
    }
    fun aggregate(): UniCloudDBFilter {
        return UniCloudDBFilter(_client, _stages.push(Stage("aggregate", UTSArray())))
    }
    /**
     * 在联表查询时使用
     * 定义联表查询时使用的外键
     */
    fun foreignKey(foreignKey: String): UniCloudDBFilter {
        return UniCloudDBFilter(_client, _stages.push(Stage("foreignKey", _uA(foreignKey))))
    }
    fun add(data: UTSJSONObject): UTSPromise<UniCloudDBAddResult> {
        return _stages.push(Stage("add", _uA(data))).sendAdd();
    }
    fun add(data: UTSArray<UTSJSONObject>): UTSPromise<UniCloudDBBatchAddResult> {
        return _stages.push(Stage("add", _uA(data))).sendBatchAdd();
    }
    fun get(arg: UTSJSONObject? = null): UTSPromise<UniCloudDBGetResult> {
        return UTSPromise{ resolve, reject ->
            if (arg != null && arg.get("getOne") == true) {
                throw createUniCloudError("Paramter getOne is not supported yet", ERROR_CODE["SYSTEM_ERROR"] as String)
            }
            // With no options the get stage has an empty argument list; otherwise the options
            // object is its only argument.
            _stages.push(Stage("get", if (arg == null) UTSArray() else _uA(arg))).sendGet().then(fun (result) {
                resolve(result);
            }).`catch`(fun (error) {
                reject(error as UniCloudError);
            })
        };
    }
    fun count(): UTSPromise<UniCloudDBCountResult> {
        return _stages.push(Stage("count", UTSArray())).sendCount();
    }

    /**
     * 获取全量查询的临时数据
     */
    fun getTemp(): UTSJSONObject {
        return _stages.push(Stage("getTemp", UTSArray())).toJSON();
    }
    fun field(filed: String): UniCloudDBQuery {
        return UniCloudDBQuery(_client, _stages.push(Stage("field", _uA(filed))));
    }
    fun skip(num: Number): UniCloudDBQuery {
        return UniCloudDBQuery(_client, _stages.push(Stage("skip", _uA(num))));
    }
    fun limit(num: Number): UniCloudDBQuery {
        return UniCloudDBQuery(_client, _stages.push(Stage("limit", _uA(num))));
    }
    fun orderBy(order: String): UniCloudDBQuery {
        return UniCloudDBQuery(_client, _stages.push(Stage("orderBy", _uA(order))));
    }
    init {
        this._client = client
        this._collectionList = collectionList
        this._stages = Stages(_uA(Stage("collection", collectionList)), false, client)
    }
}
