// Stand-in for the uni-app x cloud client module (uts.sdk.modules.DCloudUniCloudClient): the stage list behind the
// database query builder. A query is the list of its stages ({"$method", "$param"}); `send*` hands that list to
// the client database cloud function and turns its answer into the result type.
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO

/** Name of the cloud function that runs client database commands. */
const val CLIENT_DB_FUNCTION = "DCloud-clientDB"

open class Stages(stages: UTSArray<Stage>, val isCommand: Boolean, private val client: UniCloudUnified?) {
    val stages: UTSArray<Stage> = stages

    /** A new list with [stage] appended (the receiver stays as it was, so a chain may branch). */
    fun push(stage: Stage): Stages {
        val next = UTSArray<Stage>()
        for (s in stages) next.push(s)
        next.push(stage)
        return Stages(next, isCommand, client)
    }

    fun toJSON(): UTSJSONObject {
        val list = UTSArray<Any?>()
        for (s in stages) list.push(_uO("\$method" to s.`$method`, "\$param" to s.`$param`))
        return _uO((if (isCommand) "\$cmd" else "\$db") to list)
    }

    private fun send(command: UTSJSONObject): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> =
        (client ?: uniCloud).callFunction(UniCloudCallFunctionOptions(name = CLIENT_DB_FUNCTION, data = _uO("command" to command)))

    private fun <R> sendThen(map: (UTSJSONObject, String) -> R): UTSPromise<R> =
        send(toJSON()).then(fun(res: UniCloudCallFunctionResult<UTSJSONObject>): R {
            val r = res.result
            val code = r["errCode"]
            if (code != null && code != 0 && !(code is Number && code.toDouble() == 0.0)) {
                throw createUniCloudError(r.getString("errMsg") ?: "", code.toString(), _uO("requestId" to res.requestId))
            }
            return map(r, res.requestId)
        })

    @Suppress("UNCHECKED_CAST")
    private fun objects(v: Any?): UTSArray<UTSJSONObject> {
        val out = UTSArray<UTSJSONObject>()
        (v as? UTSArray<Any?>)?.forEach { if (it is UTSJSONObject) out.push(it) }
        return out
    }

    fun sendAdd(): UTSPromise<UniCloudDBAddResult> =
        sendThen { r, id -> UniCloudDBAddResult(id = r["id"]?.toString() ?: "", requestId = id) }

    @Suppress("UNCHECKED_CAST")
    fun sendBatchAdd(): UTSPromise<UniCloudDBBatchAddResult> = sendThen { r, id ->
        val ids = UTSArray<String>()
        (r["ids"] as? UTSArray<Any?>)?.forEach { ids.push(it.toString()) }
        UniCloudDBBatchAddResult(ids = ids, inserted = r.getNumber("inserted") ?: ids.length, requestId = id)
    }

    fun sendGet(): UTSPromise<UniCloudDBGetResult> =
        sendThen { r, id -> UniCloudDBGetResult(data = objects(r["data"]), count = r.getNumber("count"), requestId = id) }

    fun sendCount(): UTSPromise<UniCloudDBCountResult> =
        sendThen { r, id -> UniCloudDBCountResult(total = r.getNumber("total") ?: 0, requestId = id) }

    fun sendUpdate(): UTSPromise<UniCloudDBUpdateResult> =
        sendThen { r, id -> UniCloudDBUpdateResult(updated = r.getNumber("updated") ?: 0, requestId = id) }

    fun sendRemove(): UTSPromise<UniCloudDBRemoveResult> =
        sendThen { r, id -> UniCloudDBRemoveResult(deleted = r.getNumber("deleted") ?: 0, requestId = id) }

    @Suppress("UNCHECKED_CAST")
    fun sendMultiSend(commands: UTSArray<UTSJSONObject>): UTSPromise<UniCloudDBMultiSendResult> =
        send(_uO("\$multi" to commands)).then(fun(res: UniCloudCallFunctionResult<UTSJSONObject>): UniCloudDBMultiSendResult {
            val list = UTSArray<UniCloudDBMultiSendResultItem>()
            (res.result["dataList"] as? UTSArray<Any?>)?.forEach {
                val item = it as UTSJSONObject
                list.push(UniCloudDBMultiSendResultItem(errCode = item["errCode"] ?: 0, errMsg = item.getString("errMsg") ?: "", data = objects(item["data"])))
            }
            return UniCloudDBMultiSendResult(dataList = list, requestId = res.requestId)
        })
}

/** Stage lists of the geometry and command builders (their JSON is embedded in queries). */
val geoStages = Stages(UTSArray(), true, null)
val cmdStages = Stages(UTSArray(), true, null)

/** A geometry value (GeoPoint, GeoPolygon, ...) is kept as the JSON of its stage. */
open class Geometry(val json: UTSJSONObject)

/** `db.geo`. */
open class UniCloudDBGeo {
    companion object
}

/** Stage parameters as sent: geometry values become their JSON, arrays are converted item by item. */
fun parseStageParam(param: UTSArray<Any>?): Any {
    val out = UTSArray<Any>()
    param?.forEach { out.push(convertStageValue(it)) }
    return out
}

private fun convertStageValue(v: Any): Any = when (v) {
    is Geometry -> v.json
    is UTSArray<*> -> UTSArray<Any>().also { a -> v.forEach { if (it != null) a.push(convertStageValue(it)) } }
    else -> v
}
