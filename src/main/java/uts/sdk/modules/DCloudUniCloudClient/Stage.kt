/*
 * Holds a stage's method name and optional parameter array, running a non-null array through
 * parseStageParam and leaving a null one as null.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSArray

open class Stage constructor(`$method`: String, `$param`: UTSArray<Any>? = null) {
    open lateinit var `$method`: String
    open var `$param`: UTSArray<Any>? = null
    init{
        this.`$method` = `$method`
        if (`$param` != null) {
            this.`$param` = parseStageParam(`$param`) as UTSArray<Any>
        }
    }
}
