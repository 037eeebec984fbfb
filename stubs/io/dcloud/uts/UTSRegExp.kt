// Stand-in for the uni-app x runtime (io.dcloud.uts): the JavaScript RegExp (the patterns used are valid Java
// regular expressions). Used by String.replace.
package io.dcloud.uts

import java.util.regex.Pattern

class UTSRegExp(val source: String, val flags: String) {
    internal val global: Boolean = flags.contains('g')

    internal val pattern: Pattern = Pattern.compile(
        source,
        (if (flags.contains('i')) Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE else 0) or
            (if (flags.contains('m')) Pattern.MULTILINE else 0) or
            (if (flags.contains('s')) Pattern.DOTALL else 0)
    )
}
