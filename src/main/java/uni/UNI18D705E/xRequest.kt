/*
 * Wraps the uni-app network module in a promise-based HTTP client whose options merge per-call
 * values, per-instance defaults and global settings held in xRequestCall. A call to request walks
 * a status sequence: an auth check, an optional cache hit, "before" listeners that may veto or
 * rewrite the options, the network call, "after" listeners that may replace the result, then
 * "success" or "error"/"timeout", plus "complete". At each step the status field selects which
 * registered listeners run, in registration order, through _callFun_build and _buildPromise. When
 * dev mode is on, _setDevReqStatus mirrors each step into the shared debug history. Loading,
 * success and error toasts are shown and hidden around these steps according to the merged
 * options, and the companion functions change the global state every instance reads.
 */
package uni.UNI18D705E

import com.google.gson.reflect.TypeToken
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Each instance keeps its own merged options, listener list, last result and running task. One
 * instance reused for several requests therefore carries options and listeners over from call to
 * call, and the constructor's options are merged once at construction.
 */
public class xRequest constructor(opts: xRequestOptions? = null) {
    private var auth: Boolean = true

    /**
     * Instance defaults: status 200 counts as success, timeout 60000, method GET, cache off with
     * cacheTime 6000. The three toast switches are copied from the global settings when the
     * instance is built, and setOptions falls back to these copies rather than the globals, so
     * setShowToast only reaches instances built after it.
     */
    private var selfOpts = xRequestOptionsCallBack(
        hostUrl = xRequestCall.hostUrl,
        successStatusCode = 200,
        firstIpv4 = false,
        timeout = 60000,
        url = "",
        data = UTSJSONObject(),
        header = object : UTSJSONObject() {},
        method = "GET",
        cacheTime = 6000,
        useCache = false,
        showLoadToast = xRequestCall.showLoadToast,
        showSuccessToast = xRequestCall.showSuccessToast,
        showErrorToast = xRequestCall.showErrorToast,
        loadToastText = i18n.t("tmui4x.xRequest.loading"),
        successToastText = i18n.t("tmui4x.xRequest.success"),
        errorToastText = "",
    );

    /**
     * Listeners registered with addEventListener, each tagged with a status name; several may
     * share a name, and they run in the order added.
     */
    private var _lisentEventList: UTSArray<funCall> = UTSArray<funCall>()

    /**
     * Name of the current step; it picks which listeners run and what they receive. It stays null
     * until request sets it, and while null _callFun_build resolves [true] without calling
     * anything.
     */
    private var status: String? = null

    /**
     * Last response or placeholder. Error paths reject with this object, and after an error its
     * statusCode holds the HTTP code or the fail errCode.
     */
    private var result: xRequestResult = xRequestResult(data = null, statusCode = 0, header = UTSJSONObject(), cookies = UTSArray<String>())

    private var reqtask: RequestTask? = null;

    /**
     * Kotlin runs initializers and init blocks in declaration order, so setOptions here runs
     * before cacheManager below is assigned; setOptions must not touch cacheManager.
     */
    init {
        setOptions(opts)
    }

    private var cacheManager: xCacheManager = xCacheManager();

    /**
     * Merges opts into selfOpts and returns that same object, so callers holding it see later
     * changes. A missing field keeps the value from earlier calls, with these exceptions:
     * firstIpv4 resets to false, hostUrl falls back to the global host, responseType and dataType
     * are copied even when null, and data becomes an empty object. Null opts changes nothing.
     */
    public fun setOptions(opts: xRequestOptions? = null): xRequestOptionsCallBack {
        if (opts == null) {
            return this.selfOpts
        }
        // With no header in opts, the header kept from the previous merge is reused, so it is laid
        // over the global copy again.
        val header = if (opts.header == null) this.selfOpts.header else opts.header!!
        var data: Any? = opts.data
        if (data == null) {
            data = UTSJSONObject()
        }
        // 处理项目默认header逻辑
        var sheader = header
        // When a global header exists, the result is a fresh copy of it overlaid with the request
        // header, so request keys win: global {a:1,b:2} with request {b:3} gives {a:1,b:3}.
        // Without a global header the request header object itself is stored.
        if (xRequestCall.header != null) {
            sheader = UTSJSONObject.assign(UTSJSONObject(), xRequestCall.header!!)

            // sheader is a copy of the global header, so keys from this request's header are
            // written only into this instance's header.
            for (skey in resolveUTSKeyIterator(header!!)) {
                sheader.set(skey, header.get(skey))
            }
        }

        val firstIpv4 = opts.firstIpv4 ?: false
        val method = (opts.method ?: this.selfOpts.method) as String
        val timeout = (opts.timeout ?: this.selfOpts.timeout) as Number
        val successStatusCode = (opts.successStatusCode ?: this.selfOpts.successStatusCode) as Number
        val url = (opts.url ?: this.selfOpts.url) as String
        val showLoadToast = opts.showLoadToast ?: this.selfOpts.showLoadToast
        val showSuccessToast = opts.showSuccessToast ?: this.selfOpts.showSuccessToast
        val showErrorToast = opts.showErrorToast ?: this.selfOpts.showErrorToast
        val hostUrl = (opts.hostUrl ?: xRequestCall.hostUrl) as String
        val cacheTime = (opts.cacheTime ?: this.selfOpts.cacheTime) as Number
        val useCache = opts.useCache ?: this.selfOpts.useCache
        val lloadToastText = (opts.loadToastText ?: this.selfOpts.loadToastText) as String
        val lsuccessToastText = (opts.successToastText ?: this.selfOpts.successToastText) as String
        val lerrorToastText = (opts.errorToastText ?: this.selfOpts.errorToastText) as String
        this.selfOpts.firstIpv4 = firstIpv4
        this.selfOpts.method = method
        this.selfOpts.timeout = timeout
        this.selfOpts.cacheTime = cacheTime
        this.selfOpts.useCache = useCache
        this.selfOpts.successStatusCode = successStatusCode
        this.selfOpts.data = data
        this.selfOpts.header = sheader!!

        this.selfOpts.url = url
        this.selfOpts.showLoadToast = showLoadToast
        this.selfOpts.showSuccessToast = showSuccessToast
        this.selfOpts.showErrorToast = showErrorToast
        this.selfOpts.responseType = opts.responseType
        this.selfOpts.dataType = opts.dataType
        this.selfOpts.hostUrl = hostUrl
        this.selfOpts.loadToastText = lloadToastText
        this.selfOpts.successToastText = lsuccessToastText
        this.selfOpts.errorToastText = lerrorToastText
        return this.selfOpts
    }

    /**
     * Registers kFun under a status name (default "success") and returns this for chaining. For
     * "auth" and "before" the listener receives the options object; for other statuses it receives
     * the current result. No method here removes a listener.
     */
    public fun addEventListener(event: String = "success", kFun: (data: Any) -> UTSPromise<Any>): xRequest {
        this._lisentEventList.push(funCall(`fun` = kFun, type = event))
        return this
    }

    /**
     * Returns true only when this instance has started a network task. reqtask is not cleared
     * anywhere here, so calls after the request finished also return true.
     */
    public fun abort(): Boolean {
        return if (this.reqtask != null) {
            this.reqtask!!.abort()
            true
        } else {
            false
        }
    }

    /**
     * Runs the listeners for the current status and resolves with their collected results. With
     * none registered it resolves [true] for "auth" and "before", so the request proceeds, and
     * [result] for other statuses, so callers can read the result from the last element.
     */
    private fun _callFun_build(): UTSPromise<UTSArray<Any>> {
        if (this.status == null) {
            return UTSPromise.resolve(_uA<Any>(true))
        }
        val lst = this._lisentEventList.filter(fun(call: funCall): Boolean {
            return call.type == this.status
        }).map(fun(call: funCall): (data: Any) -> UTSPromise<Any> {
            return call.`fun`
        })
        if (numberEquals(lst.length, 0)) {
            if (this.status == "auth" || this.status == "before") {
                return UTSPromise.resolve(_uA<Any>(true))
            }
            return UTSPromise.resolve(_uA<Any>(this.result))
        } else {
            return this._buildPromise(lst)
        }
    }

    /**
     * Chains the listeners one at a time, each awaited before the next starts. The counter i and
     * the array p live per call, so separate runs do not share them. The outer promise only ever
     * resolves, with p.
     */
    private fun _buildPromise(lst: UTSArray<(data: Any) -> UTSPromise<Any>>): UTSPromise<UTSArray<Any>> {
        val self = this
        var i: Number = 0
        val len: Number = lst.length
        val p = UTSArray<Any>()

        // Runs the listeners one after another, collecting each result into p
        fun customPromiseAll(lst: UTSArray<(data: Any) -> UTSPromise<Any>>, evt: (data: Any) -> UTSPromise<Any>): UTSPromise<Any> {
            return wrapUTSPromise(suspend w@{
                if (i >= len) {
                    return@w UTSPromise.resolve(p)
                }
                // Auth and before listeners get the options; all others get the current result.
                var o: Any = if (self.status == "auth" || self.status == "before") (self.selfOpts as Any) else (self.result as Any)
                var o2 = await(evt(o))
                o = o2
                // An auth listener's return value is coerced to true, so it cannot change the
                // outcome.
                if (self.status == "auth" && UTSAndroid.`typeof`(o) != "boolean") {
                    o = true // 授权成功不允许修改结构
                }
                if (self.status == "before" && UTSAndroid.`typeof`(o) != "boolean") {
                    // A non-boolean return from a before listener is round-tripped through JSON
                    // into xRequestOptions, merged with setOptions and then counted as true. The
                    // usual setOptions rules apply, so a returned object without data resets data
                    // to an empty object before the arguments are built.
                    self.setOptions(JSON.parse<xRequestOptions>(JSON.stringify(o)!!)!!)
                    o = true
                }
                // A false from a before listener stops the chain at once and leaves false as the
                // last element, which request reads as a veto; later before listeners do not run.
                if (self.status == "before" && UTSAndroid.`typeof`(o) == "boolean") {
                    if (!(o as Boolean)) {
                        p.push(o)
                        return@w UTSPromise.resolve(p)
                    }
                }
                // An object returned by an after listener replaces the stored result and becomes
                // the last element that request takes as the result.
                if (self.status == "after" && UTSAndroid.`typeof`(o) == "object") {
                    self.result = o as xRequestResult
                }
                // For these statuses the listener's return value is ignored and the current result
                // is recorded instead.
                if (self.status == "success" || self.status == "timeout" || self.status == "error" || self.status == "abort" || self.status == "complete") {
                    o = self.result
                }
                i += 1
                p.push(o)
                if (i >= len) {
                    return@w UTSPromise.resolve(p)
                }
                // Recurses on the next listener and awaits it, so the nesting depth equals the
                // listener count.
                return@w await(customPromiseAll(lst, lst[i]))
            })
        }

        return UTSPromise<UTSArray<Any>>(fun(t, c) {
            customPromiseAll(lst, lst[i])
                .then(fun() {
                    t(p)
                })
        })
    }

    /**
     * In dev mode, finds the history entry with this id by linear search and copies the current
     * status onto it. abort, auth and complete mark it loaded and not loading, and before marks it
     * loading. On success, time, which holds the start timestamp, becomes elapsed milliseconds:
     * started at 1000 and succeeding at 1250 gives 250. complete and success also store the
     * result.
     */
    private fun _setDevReqStatus(id: String) {
        if (xRequestCall.dev) {
            val status = this.status;
            var i: Number = -1;
            var _cindex: Number = 0
            while (_cindex < xRequestCall.history.length) {
                val _cid = xRequestCall.history[_cindex].id;
                if (id == _cid) {
                    i = _cindex;
                    break;
                }
                _cindex++
            }
            if (i > -1 && status != null) {
                xRequestCall.history[i].status = status
                when(status) {
                    "abort" -> {
                        xRequestCall.history[i].loaded = true;
                        xRequestCall.history[i].loading = false;
                    }
                    "auth" -> {
                        xRequestCall.history[i].loaded = true;
                        xRequestCall.history[i].loading = false;
                    }
                    "complete" -> {
                        xRequestCall.history[i].loaded = true;
                        xRequestCall.history[i].loading = false;
                    }
                }
                if (status == "before") {
                    xRequestCall.history[i].loading = true;
                }
                if (status == "success") {
                    xRequestCall.history[i].time = Date.now() -
                    xRequestCall.history[i].time
                }
                if (status == "complete" || status == "success") {
                    xRequestCall.history[i].result = this.result
                }
            }
        }
    }

    /**
     * Resolves with the final result on success. It rejects with the result on error, timeout or
     * veto, and with the options when auth fails. sopts is the same object as selfOpts, so changes
     * made by before listeners show up in the request arguments.
     */
    public fun request(opts: xRequestOptions? = null): UTSPromise<xRequestResult> {
        return wrapUTSPromise<xRequestResult>(suspend w@{
            val self = this
            val sopts = self.setOptions(opts)
            // uid links this call's dev history entry across every later status update.
            val uid = getUid__1()
            if (xRequestCall.dev) {
                xRequestCall.history.push(
                    xRequestHistoryType(
                        id = uid,
                        loading = true,
                        loaded = false,
                        status = "",
                        time = Date.now(),
                        api = sopts.url,
                        result = UTSJSONObject()
                    )
                )
            }
            if (sopts.showLoadToast) {
                showLoading(ShowLoadingOptions(
                    title = sopts.loadToastText!!,
                    mask = true
                ))
            }
            // The full address is the host plus the path. It is computed before the before
            // listeners run.
            val rurl = sopts.hostUrl + sopts.url

            // An empty host stops the request with status "error", and error listeners run before
            // the warning. With error toasts on, the rejection waits until the toast completes.
            if (rurl == "" || sopts.hostUrl == "") {
                self.status = "error"
                this._setDevReqStatus(uid)
                await(self._callFun_build())
                console.warn("未填写请求接口")
                if (sopts.showLoadToast) {
                    hideLoading()
                }
                if (sopts.showErrorToast) {
                    return@w UTSPromise<Any>(fun(t, c) {
                        showToast(ShowToastOptions(
                            title = i18n.t("tmui4x.xRequest.hostFailEmpty"),
                            icon = "error",
                            mask = true,
                            complete = { _ ->
                                c(self.result)
                            }
                        ))
                    })
                }
                return@w UTSPromise.reject(self.result)
            }
            // authPass is the global flag set by setAuth. When it is false the request takes the
            // auth branch below and makes no network call.
            if (xRequestCall.authPass) {
                // Only GET and POST consult the cache. A non-null cached value is read as a JSON
                // object with data, statusCode, header and cookies and returned directly, skipping
                // every listener and dev status update.
                if (sopts.useCache) {
                    if (sopts.method == "GET" || sopts.method == "POST") {
                        val cacheValue: Any? = this.cacheManager.get(sopts)
                        if (cacheValue != null) {
                            val rValue = cacheValue as UTSJSONObject
                            val cookies: UTSArray<String>? = rValue.getArray<String>("cookies")

                            val result = xRequestResult(
                                data = rValue.getAny("data"),
                                statusCode = rValue.getNumber("statusCode")!!,
                                header = rValue.getAny("header")!!,
                                cookies = cookies ?: UTSArray<String>()
                            )

                            if (sopts.showLoadToast) {
                                hideLoading()
                            }

                            return@w UTSPromise.resolve(result)
                        }
                    }
                }

                // Before listeners run next; any false among their results vetoes the request.
                self.status = "before"
                this._setDevReqStatus(uid)
                val data = await(self._callFun_build()) as UTSArray<Boolean>
                if (!data.some({ item -> !item })) {
                    // 请求处理
                    return@w UTSPromise<Any>(fun(t, c) {
                        // Arguments are read from sopts only now, after before listeners could
                        // change them; TLS verification is on and credentials are off.
                        var args = RequestOptions<Any>(
                            url = rurl,
                            data = sopts.data,
                            header = sopts.header,
                            method = sopts.method,
                            timeout = sopts.timeout,
                            dataType = sopts.dataType,
                            responseType = sopts.responseType,
                            sslVerify = true,
                            withCredentials = false,
                            firstIpv4 = sopts.firstIpv4,
                            success = fun(res: RequestSuccess<Any>) {
                                // Every response, whatever its code, first replaces the result and
                                // passes through the after listeners.
                                self.result = xRequestResult(data = res.data, statusCode = res.statusCode, header = res.header, cookies = res.cookies as UTSArray<String>)
                                self.status = "after"
                                this._setDevReqStatus(uid)
                                self._callFun_build().then(fun(data: UTSArray<Any>) {
                                    // The check uses the raw response code, not one an after
                                    // listener set: with successStatusCode 200, a 201 response
                                    // takes the error path. An empty errorToastText yields the
                                    // localized error text followed by the code.
                                    if (!numberEquals(sopts.successStatusCode, res.statusCode)) {
                                        self.status = "error"
                                        self.result.statusCode = res.statusCode
                                        this._setDevReqStatus(uid)
                                        self._callFun_build().then(fun() {
                                            if (sopts.showLoadToast) {
                                                hideLoading()
                                            }
                                            if (sopts.showErrorToast) {
                                                var errTxt: String? = sopts.errorToastText
                                                if (errTxt == "") {
                                                    errTxt = i18n.t("tmui4x.xRequest.error") + res.statusCode.toString(10)
                                                }
                                                showToast(ShowToastOptions(
                                                    title = errTxt!!,
                                                    icon = "error",
                                                    mask = true,
                                                    complete = { _ ->
                                                        c(self.result)
                                                    }
                                                ))
                                            } else {
                                                c(self.result)
                                            }
                                        })
                                        return
                                    }
                                    // Without after listeners _callFun_build returns [result], so
                                    // the last element is the unchanged result; otherwise it is
                                    // the last after listener's value.
                                    var result = self.result
                                    if ((data as UTSArray<xRequestResult>).length > 0) {
                                        result = data.get(data.length - 1)
                                    }
                                    self.result = result
                                    self.status = "success"
                                    this._setDevReqStatus(uid)
                                    self._callFun_build().then(fun() {
                                        if (sopts.showLoadToast) {
                                            hideLoading()
                                        }
                                        // The result is handed to the cache manager after every
                                        // success, whether or not useCache was set.
                                        this.cacheManager.set(sopts, self.result)

                                        if (sopts.showSuccessToast) {
                                            var show_txt = result.data
                                            var stxt: String? = sopts.successToastText
                                            // With an empty successToastText, the msg string of a
                                            // non-array object body becomes the toast text;
                                            // otherwise the localized success text is used.
                                            if (UTSAndroid.`typeof`(show_txt) == "object" && show_txt != null && !UTSArray.isArray(show_txt) && stxt == "") {
                                                try {
                                                    if ((show_txt as UTSJSONObject).getString("msg") != null) {
                                                        stxt = (show_txt as UTSJSONObject).getString("msg")!!
                                                    }
                                                } catch (e: Throwable) {
                                                    console.error("服务没有返回msg字段")
                                                }
                                            }
                                            if (stxt == "") {
                                                stxt = i18n.t("tmui4x.xRequest.success")
                                            }
                                            showToast(ShowToastOptions(
                                                title = stxt!!,
                                                icon = "none",
                                                mask = true,
                                                complete = { _ ->
                                                    t(self.result)
                                                }
                                            ))
                                        } else {
                                            t(self.result)
                                        }
                                    })
                                })
                            },
                            fail = fun(res: RequestFail) {
                                // errCode 5 is the only code mapped to "timeout"; any other
                                // failure becomes "error". The errCode is stored in
                                // result.statusCode before listeners run.
                                if (numberEquals(res.errCode, 5)) {
                                    self.status = "timeout"
                                } else {
                                    self.status = "error"
                                }
                                self.result.statusCode = res.errCode
                                this._setDevReqStatus(uid)
                                self._callFun_build().then(fun() {
                                    if (sopts.showLoadToast) {
                                        hideLoading()
                                    }
                                    if (sopts.showErrorToast) {
                                        showToast(ShowToastOptions(
                                            title = i18n.t("tmui4x.xRequest.error") + res.errCode.toString(10),
                                            icon = "error",
                                            mask = true,
                                            complete = { _ ->
                                                c(self.result)
                                            }
                                        ))
                                    } else {
                                        c(self.result)
                                    }
                                })
                            },
                            complete = fun(res: Any) {
                                // Complete listeners are started but not awaited; request's
                                // promise is settled only by the success or fail paths.
                                self.status = "complete";
                                this._setDevReqStatus(uid)
                                self._callFun_build()
                            },
                        )
                        // Gson's TypeToken supplies the response Type and raw class name for the
                        // listener; with Any the raw class is java.lang.Object.
                        val type: Type = object : TypeToken<Any>() {}.type
                        val name = object : TypeToken<Any>() {}.rawType.name
                        // The task is kept so that abort can cancel it.
                        self.reqtask = NetworkManager.getInstance().request(args, RequestNetworkListener<Any>(args, type, name))
                    })
                }
                // Reached only when a before listener returned false: status becomes abort, abort
                // listeners run, and the promise rejects with the current result.
                console.warn("事件before中断了请求")
                self.status = "abort"
                this._setDevReqStatus(uid)
                await(self._callFun_build())
                if (sopts.showLoadToast) {
                    hideLoading()
                }
                return@w UTSPromise.reject(self.result)
            } else {
                // Auth listeners run only for their side effects, and the promise rejects with the
                // options object rather than a result.
                self.status = "auth"
                console.warn("授权失败，中断请求")
                this._setDevReqStatus(uid)
                await(self._callFun_build())
                if (sopts.showLoadToast) {
                    hideLoading()
                }
                return@w UTSPromise.reject(sopts)
            }
        }) as UTSPromise<xRequestResult>
    }

    companion object {
        /**
         * Global switch read by every later request on any instance.
         */
        public fun setAuth(isPass: Boolean) {
            xRequestCall.authPass = isPass
        }

        /**
         * The first call stores the given object itself; later calls copy its keys into the stored
         * header, overwriting equal keys. An instance picks up the change on its next setOptions
         * call with non-null options.
         */
        public fun setHeader(header: UTSJSONObject? = null): UTSJSONObject? {
            if (xRequestCall.header == null) {
                xRequestCall.header = header
            } else if (header != null) {
                val sheader = xRequestCall.header!!
                for (skey in resolveUTSKeyIterator(header!!)) {
                    sheader.set(skey, header.get(skey))
                }
                xRequestCall.header = sheader
            }
            return xRequestCall.header
        }

        /**
         * Null becomes an empty host, which request then rejects.
         */
        public fun setHostUrl(url: String?) {
            xRequestCall.hostUrl = url ?: ""
        }

        /**
         * Turns recording of each request into the shared history on or off; nothing here removes
         * existing entries.
         */
        public fun setDev(dev: Boolean = false) {
            xRequestCall.dev = dev
            if (dev) {
                console.warn("tmui4.0提醒：你开启了请求调试模式")
            } else {
                console.warn("tmui4.0提醒：你关闭了请求调试模式")
            }
        }

        /**
         * Returns a new array holding the same entry objects, so entries keep updating while
         * requests run.
         */
        public fun getHistory(): UTSArray<xRequestHistoryType> {
            return xRequestCall.history.slice(0)
        }

        /**
         * Sets the global toast defaults. Instances copy them only at construction.
         */
        public fun setShowToast(
            showLoadToast: Boolean = true,
            showSuccessToast: Boolean = true,
            showErrorToast: Boolean = true
        ) {
            xRequestCall.showLoadToast = showLoadToast
            xRequestCall.showSuccessToast = showSuccessToast
            xRequestCall.showErrorToast = showErrorToast
        }
    }
}
