// Stand-in for the uni-app x runtime (io.dcloud.uts): UTSArray, the JavaScript array as a java.util.ArrayList,
// and the `_uA` array literal. Open (members too) so that reactive arrays can subclass it.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()

    constructor(vararg items: E) : super(items.size) {
        for (item in items) add(item)
    }

    open val length: Number
        get() = size

    open operator fun get(index: Number): E = get(index.toInt())

    open operator fun set(index: Number, element: E): E = set(index.toInt(), element)

    open fun push(vararg items: E): Int {
        for (item in items) add(item)
        return size
    }

    override fun removeAt(index: Int): E = super.removeAt(index)

    open fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)

    open fun shift(): E? = if (isEmpty()) null else removeAt(0)

    private fun index(value: Number, default: Int): Int {
        val d = jsNum(value).toDouble()
        if (d.isNaN()) return 0
        val i = if (d < 0) java.lang.Math.max(0.0, size + d) else java.lang.Math.min(d, size.toDouble())
        return if (d.isInfinite() && d > 0) default else i.toInt()
    }

    open fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val from = index(start, size)
        val count = if (deleteCount == null) size - from else java.lang.Math.max(0, java.lang.Math.min(deleteCount.toInt(), size - from))
        val removed = UTSArray<E>()
        for (i in 0 until count) removed.add(removeAt(from))
        for (i in items.indices) add(from + i, items[i])
        return removed
    }

    open fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val from = index(start, size)
        val to = if (end == null) size else index(end, size)
        val result = UTSArray<E>()
        for (i in from until to) result.add(get(i))
        return result
    }

    open fun concat(vararg items: Any?): UTSArray<E> {
        val result = UTSArray<E>()
        result.addAll(this)
        @Suppress("UNCHECKED_CAST")
        for (item in items) {
            if (item is List<*>) result.addAll(item as List<E>) else result.add(item as E)
        }
        return result
    }

    open fun join(separator: String = ","): String =
        joinToString(separator) { if (it == null) "" else if (it is Number) jsNumberToString(it) else it.toString() }

    open fun includes(searchElement: E): Boolean = any { it == searchElement || numberEquals(it, searchElement) }

    open fun find(predicate: (E) -> Boolean): E? {
        for (item in this) if (predicate(item)) return item
        return null
    }

    open fun find(predicate: (E, Number) -> Boolean): E? {
        for (i in indices) if (predicate(get(i), i)) return get(i)
        return null
    }

    open fun findIndex(predicate: (E) -> Boolean): Int {
        for (i in indices) if (predicate(get(i))) return i
        return -1
    }

    open fun findIndex(predicate: (E, Number) -> Boolean): Int {
        for (i in indices) if (predicate(get(i), i)) return i
        return -1
    }

    open fun filter(predicate: (E) -> Boolean): UTSArray<E> {
        val result = UTSArray<E>()
        // The ArrayList iterator is fail-fast, so a predicate that adds or removes elements can
        // throw ConcurrentModificationException, whereas JavaScript lets the callback change the
        // array.
        for (item in this) if (predicate(item)) result.add(item)
        return result
    }

    open fun filter(predicate: (E, Number) -> Boolean): UTSArray<E> {
        val result = UTSArray<E>()
        for (i in indices) if (predicate(get(i), i)) result.add(get(i))
        return result
    }

    open fun <R> map(transform: (E) -> R): UTSArray<R> {
        val result = UTSArray<R>()
        for (item in this) result.add(transform(item))
        return result
    }

    open fun <R> map(transform: (E, Number) -> R): UTSArray<R> {
        val result = UTSArray<R>()
        for (i in indices) result.add(transform(get(i), i))
        return result
    }

    open fun forEach(action: (E) -> Unit) {
        // The range is fixed at the start, so a callback that removes elements makes get throw
        // IndexOutOfBoundsException, where JavaScript skips indices that no longer exist.
        for (i in 0 until size) action(get(i))
    }

    open fun forEach(action: (E, Number) -> Unit) {
        for (i in 0 until size) action(get(i), i)
    }

    open fun some(predicate: (E) -> Boolean): Boolean {
        for (item in this) if (predicate(item)) return true
        return false
    }

    open fun sort(): UTSArray<E> {
        // Null elements sort as the string "undefined" among the others, whereas JavaScript moves
        // undefined to the end and sorts null as "null".
        val sorted = sortedBy { if (it == null) "undefined" else if (it is Number) jsNumberToString(it) else it.toString() }
        for (i in sorted.indices) set(i, sorted[i])
        return this
    }

    open fun sort(compareFn: (a: E, b: E) -> Number): UTSArray<E> {
        val sorted = sortedWith { a, b -> compareFn(a, b).compareTo(0) }
        for (i in sorted.indices) set(i, sorted[i])
        return this
    }

    open fun toKotlinList(): List<E> = ArrayList(this)

    // JS arrays compare by identity.
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)

    /** JS Array.prototype.toString: the elements joined with ",". */
    override fun toString(): String = join(",")

    companion object {
        fun isArray(input: Any?): Boolean = input is List<*>

        fun <T> fromNative(list: List<T>): UTSArray<T> {
            val result = UTSArray<T>()
            result.addAll(list)
            return result
        }
    }
}

fun <E> _uA(vararg items: E): UTSArray<E> {
    val result = UTSArray<E>()
    for (item in items) result.add(item)
    return result
}

fun <E> _uA(): UTSArray<E> = UTSArray()
