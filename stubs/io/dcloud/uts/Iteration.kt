// Stand-in for the uni-app x runtime (io.dcloud.uts): the for-in helper (a UTSJSONObject iterates its keys, a
// list its elements).
package io.dcloud.uts

fun <T> resolveUTSKeyIterator(obj: T): T = obj
