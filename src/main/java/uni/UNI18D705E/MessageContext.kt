/*
 * Bundles the inputs for formatting one message: positional and named values, a plural index with
 * optional plural rules, and caller-supplied callbacks for modifying, interpolating and
 * normalizing.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * No logic lives here; both plural rule fields default to null, so callers must check them before
 * invoking.
 */
open class MessageContext(
    @JsonNotNull
    open var list: UTSArray<Any>,

    @JsonNotNull
    open var named: UTSJSONObject,
    
    @JsonNotNull
    open var pluralIndex: Number,

    open var pluralRule: ((
        a: Number,
        b: Number,
        fn: ((a: Number, b: Number) -> Number)?,
    ) -> Number)? = null,

    open var orgPluralRule: ((a: Number, b: Number) -> Number)? = null,
    
    open var modifier: (u: String) -> String,
    
    @JsonNotNull
    open var message: Any,
    
    @JsonNotNull
    open var type: String,

    open var interpolate: (t: Any?) -> String,
    
    open var normalize: (values: UTSArray<Any>) -> UTSArray<Any>,

    @JsonNotNull
    open var values: UTSArray<Any>,
): UTSObject ()
