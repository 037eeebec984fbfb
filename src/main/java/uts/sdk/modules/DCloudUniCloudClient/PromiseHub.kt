/*
 * Caches one promise built by a factory and reruns the factory only when the retry rule allows it.
 * exec checks needRetry first; if no retry is needed, it returns the cached promise. Otherwise it
 * marks the status PENDING and chains handlers that set FULFILLED or REJECTED before passing on
 * the value or rethrowing the error.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise

open class PromiseHub<T> (
    createPromise:()->UTSPromise<T>,
    retryRule: PROMISE_RETRY_RULE = PROMISE_RETRY_RULE.REJECTED,
) {

    open lateinit var createPromise:()->UTSPromise<T>
    open lateinit var status: PROMISE_STATUS
    open var promise:UTSPromise<T>? = null
    open lateinit var retryRule: PROMISE_RETRY_RULE

    init {
        this.createPromise = createPromise
        this.status = PROMISE_STATUS.INITIAL
        this.retryRule = retryRule
    }

    /**
     * INITIAL always retries. Under REJECTED, only a rejected promise retries. Under NOT_PENDING,
     * a fulfilled or rejected promise retries, but a pending one does not.
     */
    open val needRetry:Boolean
        get() {
            if (this.status === PROMISE_STATUS.INITIAL) {
                return true
            }
            val retryRule = this.retryRule
            if (retryRule === PROMISE_RETRY_RULE.REJECTED) {
                return this.status === PROMISE_STATUS.REJECTED
            }
            return this.status !== PROMISE_STATUS.PENDING
        }

    open fun exec():UTSPromise<T> {
        if (!this.needRetry) {
            return this.promise!!
        }
        this.status = PROMISE_STATUS.PENDING
        val hub = this
        this.promise = this.createPromise().then(fun(o: T): T {
            hub.status = PROMISE_STATUS.FULFILLED
            return o
        }, fun(e: UTSError): Unit {
            hub.status = PROMISE_STATUS.REJECTED
            throw e
        })
        return this.promise!!
    }

}
