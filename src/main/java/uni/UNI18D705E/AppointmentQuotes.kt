/*
 * Builds prefixed quote lists for an appointment: date, promise, activity and other. The flags
 * decide which two-line groups come before the default pair in date and promise, and all lists are
 * filled once, in init.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class AppointmentQuotes(showFirst: Boolean, prefix: String, showSecond: Boolean, showThird: Boolean, showFourth: Boolean)  : UTSJSONObject(){
    var date: UTSArray<String>;
    var promise: UTSArray<String>;
    var activity: UTSArray<String>;
    var other: UTSArray<String>;

    init {
        // showFirst, showSecond and showThird each add two lines ahead of the default two, in that
        // order; with only showSecond true, the list holds 4 entries.
        this.date = (if (showFirst) {
            _uA(
            prefix + "：\"我们约好了，我会准时的。\"",
            prefix + "：\"期待和你一起度过这个美好时光。\"",
        )
        } else {
            UTSArray<String>()
        }).concat(
            if (showSecond) {
                _uA(
                prefix + "：\"约会约会！不见不散哦～\"",
                prefix + "：\"我已经超级期待了！\"",
            )
            } else {
                UTSArray<String>()
            },
            if (showThird) {
            _uA(
                prefix + "：\"约定就是约定，我会去的。\"",
                prefix + "：\"这个时间，我记住了。\"",
            )
        } else {
            UTSArray<String>()
        },
            _uA(
                prefix + "：\"我们约好了，不见不散。\"",
                prefix + "：\"期待和你一起度过这个时光。\"",
            )
        )

        // Only showFourth affects promise: it gives 4 entries when set and 2 otherwise, and the
        // other flags play no part.
        this.promise = (if (showFourth) {
            _uA(
            prefix + "：\"我会严格遵守这个承诺。\"",
            prefix + "：\"承诺的分量，我深知其重。\"",
        )
        } else {
            UTSArray<String>()
        }).concat(
            _uA(
            prefix + "：\"我会遵守这个承诺的。\"",
            prefix + "：\"说到做到，这是我的原则。\"",
        ))

        // This two-line list does not depend on any flag.
        this.activity = _uA(
            prefix + "：\"一起做这件事一定很有趣。\"",
            prefix + "：\"我已经开始期待了。\"",
        )

        this.other = _uA(
            prefix + "：\"我们约定好了。\"",
            prefix + "：\"这个约定我会记在心里。\"",
        )
    }
}
