/*
 * Caches responses keyed by request method, URL and data, keeping them in one UTSJSONObject that
 * is mirrored whole to the storage key "xCacheManager". The constructor reloads that object, and
 * set adds a timestamped entry and persists it. get serves an entry until it outlives its cache
 * time and then deletes it, and clear empties both memory and storage. A failed write during set
 * triggers pruning of the oldest entries.
 */
package uni.UNI18D705E

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.toString
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class xCacheManager {
    /**
     * Maps each cache key to an object holding data and timestamp; every persist rewrites this
     * whole object.
     */
    private var cache: UTSJSONObject = UTSJSONObject()

    init {
        val res = getStorageSync("xCacheManager")
        if (res != null) {
            // A stored value that is not a UTSJSONObject is ignored, and the cache starts empty.
            if (res is UTSJSONObject) {
                this!!.cache = res!!
            }
        }
    }

    /**
     * 生成缓存键
     * @param config 请求配置
     * @returns 缓存键
     */
    public open fun generateCacheKey(config: xRequestOptionsCallBack): String {
        val method = config.method
        // The key uses the full URL, query string included.
        var cacheKey = "${method}_${config.url as String}"
        if(config.data != null){
            // Non-JSON data is appended in its toString(10) form.
            if(config.data !is UTSJSONObject) {
                cacheKey += "_d:${config.data.toString(10)}"
            }else{
                if(config.data != null && config.data is UTSJSONObject){
                    // For JSON data, the sorted key names and their values enter the key,
                    // for example "GET_/api/list_d:a=1,b=2".
                    cacheKey +="_d:" + (UTSArray<String>().apply{
                        // Sorting the key=value strings makes {b:2,a:1} and {a:1,b:2} produce the
                        // same key.
                        for (key in resolveUTSKeyIterator(config.data as UTSJSONObject)) {
                            this.push("${key}=${JSON.stringify((config.data as UTSJSONObject)[key])}")
                        }
                    }.sort()).join(",")
                }
            }
        }
        return cacheKey
    }

    /**
     * 设置缓存
     * @param config 请求配置
     * @param response 响应数据
     */
    public open fun set(config: xRequestOptionsCallBack, response: Any) {
        val cacheKey = generateCacheKey(config)
        // Replaces any entry with the same key; the timestamp drives expiry in get and age order
        // in pruneCache.
        this!!.cache[cacheKey] = object : UTSJSONObject() {
            // 存储响应数据和时间戳
            var data: Any = response
            var timestamp: Number = Date.now()
        }

        // If the write throws, the cache is pruned and written once more; a second failure is only
        // logged, leaving the new entry in memory but not in storage.
        try {
            setStorageSync("xCacheManager", this!!.cache)
        } catch (error: Throwable) {
            // 清理旧缓存
            this!!.pruneCache()
            try {
                setStorageSync("xCacheManager", this!!.cache)
            } catch (error2: Throwable) {
                console.error("二次缓存设置失败")
            }
        }
    }

    /**
     * 获取缓存
     * @param config 请求配置
     * @returns 缓存的响应数据或null
     */
    public open fun get(config: xRequestOptionsCallBack): Any? {
        val cacheKey = generateCacheKey(config)
        val cached = this!!.cache.getJSON(cacheKey)
        if (cached == null) {
            return null
        }
        // 缓存是否过期
        val expireTime = if (numberEquals(config.cacheTime, 0)) 30000 * 2 else config.cacheTime
        if ((Date.now() - cached.getNumber("timestamp")!!)!! > expireTime!!) {
            // 缓存过期，清理
            val newCache = UTSJSONObject()
            // Copies every other entry into a fresh object and persists it; this write has no try,
            // so a storage error reaches the caller.
            for (key in resolveUTSKeyIterator(this!!.cache)) {
                if (key != cacheKey) {
                    newCache[key] = this!!.cache[key]
                }
            }
            this!!.cache = newCache
            setStorageSync("xCacheManager", this!!.cache)
            return null
        }
        return cached.getAny("data")
    }

    /**
     * 清理所有缓存
     */
    public open fun clear() {
        this!!.cache = UTSJSONObject()
        // Removes the storage key instead of writing an empty object.
        removeStorageSync("xCacheManager")
    }

    /**
     * 清理缓存
     */
    private fun pruneCache() {
        val keys = UTSArray<String>().apply{
            for (key in resolveUTSKeyIterator(cache)) {
                this.push(key)
            }
        }

        // 如果缓存项过多，删除一半最老的
        if (keys.length > 20) {
            // Sorts by ascending timestamp, oldest first; each entry needs a numeric timestamp, or
            // the !! throws.
            val sorted = keys.sort({ keyA, keyB -> ((this!!.cache[keyA]!! as UTSJSONObject).getNumber("timestamp")!!)!! - ((this!!.cache[keyB]!! as UTSJSONObject).getNumber("timestamp")!!)!! })
            val toRemove = sorted.slice(0, Math.floor(keys.length / 2))
            val newCache = UTSJSONObject()
            // 只保留较新的那一半
            var index: Number = toRemove.length
            while (index < sorted.length) {
                val key = sorted[index]
                newCache[key] = this!!.cache[key]
                index++
            }
            this!!.cache = newCache
            setStorageSync("xCacheManager", this!!.cache)
            console.log("已清理${toRemove.length.toString(10)}个旧缓存项")
        }
    }
}
