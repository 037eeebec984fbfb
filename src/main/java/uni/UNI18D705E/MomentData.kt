/*
 * A plain UTSObject that bundles one Moment with a comments string and a list of MomentComment
 * items. It has no reactive hook.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class MomentData (
    @JsonNotNull
    open var moment: Moment,
    @JsonNotNull
    open var commentsText: String,
    @JsonNotNull
    open var visibleComments: UTSArray<MomentComment>
) : UTSObject()
