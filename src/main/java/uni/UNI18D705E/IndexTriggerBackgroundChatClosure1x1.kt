/*
 * Flags object holding the background interaction, background chat and skip-time-check switches.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexTriggerBackgroundChatClosure1x1(
    var backgroundInteractionEnabled: Boolean,
    var backgroundChatEnabled: Boolean,
    var skipTimeCheck: Boolean
) : UTSJSONObject()
