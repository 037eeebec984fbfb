// Stand-in for the uni-app x runtime (io.dcloud.uts): UTSPromise (JavaScript Promise: reactions run
// asynchronously on the main looper, returned promises are adopted, thrown errors reject), and await /
// wrapUTSPromise on the plain kotlin.coroutines intrinsics.
@file:OptIn(ExperimentalTypeInference::class)

package io.dcloud.uts

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine
import kotlin.experimental.ExperimentalTypeInference

class UTSPromise<T> {
    private var state = PENDING
    private var result: Any? = null
    private var handled = false
    private val reactions = ArrayList<() -> Unit>()

    /** A pending promise settled by the runtime itself ([marker] only keeps this apart from the public constructor). */
    private constructor(@Suppress("UNUSED_PARAMETER") marker: Unit)

    constructor(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
        try {
            executor({ value -> resolveWith(value) }, { reason -> settle(REJECTED, reason) })
        } catch (e: Throwable) {
            settle(REJECTED, e)
        }
    }

    private fun resolveWith(value: Any?) {
        if (value === this) return settle(REJECTED, UTSError("Chaining cycle detected for promise"))
        if (value is UTSPromise<*>) {
            value.subscribe({ settle(FULFILLED, it) }, { settle(REJECTED, it) })
        } else {
            settle(FULFILLED, value)
        }
    }

    private fun settle(newState: Int, value: Any?) {
        val toRun: List<() -> Unit>
        synchronized(this) {
            if (state != PENDING) return
            state = newState
            result = value
            toRun = ArrayList(reactions)
            reactions.clear()
        }
        // Each reaction is posted to the main looper's queue behind any messages already waiting
        // there. In JavaScript, promise reactions run as microtasks, before any other pending
        // task.
        for (r in toRun) MainThread.post(r)
        // The unhandled-rejection check runs once, in a task posted right after settling. A
        // handler attached after that task has run does not take back the logged error. Browsers
        // instead follow such a late handler with a rejectionhandled event.
        if (newState == REJECTED) MainThread.post {
            if (!handled) console.error("Uncaught (in promise)", value)
        }
    }

    /** Calls [onFulfilled] or [onRejected] asynchronously once this promise settles. */
    private fun subscribe(onFulfilled: (Any?) -> Unit, onRejected: (Any?) -> Unit) {
        val reaction = { if (state == FULFILLED) onFulfilled(result) else onRejected(result) }
        synchronized(this) {
            handled = true
            if (state == PENDING) {
                reactions.add(reaction)
                return
            }
        }
        MainThread.post(reaction)
    }

    private fun <R> chain(onFulfilled: ((Any?) -> Any?)?, onRejected: Function<*>?): UTSPromise<R> {
        val next = UTSPromise<R>(Unit)
        subscribe({ value ->
            if (onFulfilled == null) {
                next.settle(FULFILLED, value)
            } else {
                try {
                    next.resolveWith(onFulfilled(value))
                } catch (e: Throwable) {
                    next.settle(REJECTED, e)
                }
            }
        }, { reason ->
            if (onRejected == null) {
                next.settle(REJECTED, reason)
            } else {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val out = when (onRejected) {
                        is Function0<*> -> onRejected()
                        else -> (onRejected as (Any?) -> Any?)(reason)
                    }
                    next.resolveWith(out)
                } catch (e: Throwable) {
                    next.settle(REJECTED, e)
                }
            }
        })
        return next
    }

    @Suppress("UNCHECKED_CAST")
    @OverloadResolutionByLambdaReturnType
    fun <R> then(onFulfilled: (T) -> R, onRejected: Function<*>? = null): UTSPromise<R> =
        chain({ onFulfilled(it as T) }, onRejected)

    @Suppress("UNCHECKED_CAST")
    @OverloadResolutionByLambdaReturnType
    @JvmName("then2")
    fun <R> then(onFulfilled: (T) -> UTSPromise<R>, onRejected: Function<*>? = null): UTSPromise<R> =
        chain({ onFulfilled(it as T) }, onRejected)

    @OverloadResolutionByLambdaReturnType
    @JvmName("then0")
    fun <R> then(onFulfilled: () -> R, onRejected: Function<*>? = null): UTSPromise<R> =
        chain({ onFulfilled() }, onRejected)

    @OverloadResolutionByLambdaReturnType
    @JvmName("then1")
    fun <R> then(onFulfilled: () -> UTSPromise<R>, onRejected: Function<*>? = null): UTSPromise<R> =
        chain({ onFulfilled() }, onRejected)

    /** `then<Result, Error>(…)` with two explicit type arguments; a returned promise is adopted at run time. */
    @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @kotlin.internal.LowPriorityInOverloadResolution
    @JvmName("thenTyped")
    fun <R, E> then(onFulfilled: (T) -> Any?, onRejected: Function<*>? = null): UTSPromise<R> =
        chain({ onFulfilled(it as T) }, onRejected)

    fun <R> `catch`(onRejected: (Any?) -> R): UTSPromise<R> = chain({ it }, onRejected)

    @JvmName("catch0")
    fun <R> `catch`(onRejected: () -> R): UTSPromise<R> = chain({ it }, onRejected)

    companion object {
        private const val PENDING = 0
        private const val FULFILLED = 1
        private const val REJECTED = 2

        fun <T> resolve(value: T): UTSPromise<T> {
            if (value is UTSPromise<*>) {
                @Suppress("UNCHECKED_CAST")
                return value as UTSPromise<T>
            }
            val p = UTSPromise<T>(Unit)
            p.settle(FULFILLED, value)
            return p
        }

        fun resolve(): UTSPromise<Unit> = resolve(Unit)

        internal fun <T> pending(): UTSPromise<T> = UTSPromise(Unit)

        fun <T> reject(reason: Any? = null): UTSPromise<T> {
            val p = UTSPromise<T>(Unit)
            p.settle(REJECTED, reason)
            return p
        }
    }

    internal fun awaitWith(cont: Continuation<T>) {
        subscribe({
            @Suppress("UNCHECKED_CAST")
            cont.resume(it as T)
        }, { cont.resumeWithException(if (it is Throwable) it else UTSError(it.toString())) })
    }

    internal fun adopt(value: Any?) = resolveWith(value)

    internal fun fail(reason: Any?) = settle(REJECTED, reason)
}

suspend fun <T> await(promise: UTSPromise<T>): T = suspendCoroutine { cont -> promise.awaitWith(cont) }

@JvmName("awaitExtension")
suspend fun <T> UTSPromise<T>.await(): T = await(this)

/** Runs [block] as a coroutine; its result (a returned UTSPromise is adopted) or thrown error settles the promise. */
fun <T> wrapUTSPromise(block: suspend () -> Any?): UTSPromise<T> {
    val promise = UTSPromise.pending<T>()
    block.startCoroutine(object : Continuation<Any?> {
        override val context: CoroutineContext = EmptyCoroutineContext

        override fun resumeWith(result: Result<Any?>) {
            result.fold({ promise.adopt(it) }, { promise.fail(it) })
        }
    })
    return promise
}
