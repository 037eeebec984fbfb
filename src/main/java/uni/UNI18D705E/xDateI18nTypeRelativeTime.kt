/*
 * Holds the relative-time phrases as thirteen String fields, future and past plus one per unit key
 * from s through yy, each supplied by the constructor.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class xDateI18nTypeRelativeTime : UTSObject {
    @JsonNotNull
    open var future: String
    @JsonNotNull
    open var past: String
    @JsonNotNull
    open var s: String
    // m and M would both map to getM/setM on the JVM
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getM0")
    @set:JvmName("setM0")
    @JsonNotNull
    open var m: String
    @JsonNotNull
    open var mm: String
    @JsonNotNull
    open var h: String
    @JsonNotNull
    open var hh: String
    @JsonNotNull
    open var d: String
    @JsonNotNull
    open var dd: String
    /**
     * Same JVM clash as m: from Java this property is reached as getM1/setM1, while Kotlin code
     * still uses M.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getM1")
    @set:JvmName("setM1")
    @JsonNotNull
    open var M: String
    @JsonNotNull
    open var MM: String
    @JsonNotNull
    open var y: String
    @JsonNotNull
    open var yy: String
    /**
     * Arguments follow field order, so lowercase m comes third and uppercase M tenth; positional
     * callers must not swap them.
     */
    constructor(future: String, past: String, s: String, m: String, mm: String, h: String, hh: String, d: String, dd: String, M: String, MM: String, y: String, yy: String) : super() {
        this.future = future
        this.past = past
        this.s = s
        this.m = m
        this.mm = mm
        this.h = h
        this.hh = hh
        this.d = d
        this.dd = dd
        this.M = M
        this.MM = MM
        this.y = y
        this.yy = yy
    }
}
